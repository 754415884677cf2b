/*
 * Bridges the Huawei map's camera-idle callback to a Map.OnCameraIdleListener. Each idle event is
 * forwarded unchanged to the wrapped listener.
 */
package pl.zenteno.android.tabelakalorii;

import com.huawei.hms.maps.HuaweiMap;

import pl.obsalix.msb.maps.Map;

public final class CameraIdleListenerAdapter implements HuaweiMap.OnCameraIdleListener {
    public final Map.OnCameraIdleListener delegate;

    public CameraIdleListenerAdapter(Map.OnCameraIdleListener onCameraIdleListener) {
        this.delegate = onCameraIdleListener;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnCameraIdleListener
    public void onCameraIdle() {
        // A null delegate is not checked here, so it would throw NullPointerException on the first
        // idle event.
        this.delegate.onCameraIdle();
    }
}
