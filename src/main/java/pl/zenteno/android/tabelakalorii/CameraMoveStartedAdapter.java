package pl.zenteno.android.tabelakalorii;

import com.huawei.hms.maps.HuaweiMap;

import pl.obsalix.msb.maps.Map;

/**
 * Lets a listener written against the library's Map interface receive Huawei map camera move
 * starts, with the reason code unchanged.
 */
public final class CameraMoveStartedAdapter implements HuaweiMap.OnCameraMoveStartedListener {
    public final Map.OnCameraMoveStartedListener listener;

    public CameraMoveStartedAdapter(Map.OnCameraMoveStartedListener listener) {
        this.listener = listener;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnCameraMoveStartedListener
    public void onCameraMoveStarted(int reason) {
        // No mapping is applied: the listener gets the Huawei reason code exactly as the map sent
        // it.
        this.listener.onCameraMoveStarted(reason);
    }
}
