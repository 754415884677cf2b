/*
 * Adapts Huawei map camera-move-canceled events to the app's Map.OnCameraMoveCanceledListener by
 * passing each cancellation straight through to the wrapped listener, with no filtering.
 */
package pl.zenteno.android.tabelakalorii;

import com.huawei.hms.maps.HuaweiMap;

import pl.obsalix.msb.maps.Map;

public final class CameraMoveCanceledAdapter implements HuaweiMap.OnCameraMoveCanceledListener {
    public final Map.OnCameraMoveCanceledListener listener;

    public CameraMoveCanceledAdapter(Map.OnCameraMoveCanceledListener onCameraMoveCanceledListener) {
        this.listener = onCameraMoveCanceledListener;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnCameraMoveCanceledListener
    public void onCameraMoveCanceled() {
        // The listener was stored without a check, so a null one throws NullPointerException on
        // this call.
        this.listener.onCameraMoveCanceled();
    }
}
