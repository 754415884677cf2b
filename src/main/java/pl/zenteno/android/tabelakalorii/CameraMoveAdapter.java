/*
 * Adapts Huawei map camera-move events to the app's Map.OnCameraMoveListener by forwarding every
 * onCameraMove call, unchanged, to the wrapped listener.
 */
package pl.zenteno.android.tabelakalorii;

import com.huawei.hms.maps.HuaweiMap;

import pl.obsalix.msb.maps.Map;

public final class CameraMoveAdapter implements HuaweiMap.OnCameraMoveListener {
    public final Map.OnCameraMoveListener listener;

    public CameraMoveAdapter(Map.OnCameraMoveListener onCameraMoveListener) {
        this.listener = onCameraMoveListener;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnCameraMoveListener
    public void onCameraMove() {
        // The constructor stores the listener without a check, so a null listener throws
        // NullPointerException here.
        this.listener.onCameraMove();
    }
}
