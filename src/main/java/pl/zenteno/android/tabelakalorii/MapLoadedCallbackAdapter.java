/*
 * Passes the Huawei map's loaded event on to the app's own Map.OnMapLoadedCallback, calling the
 * wrapped callback once for each onMapLoaded, with nothing added.
 */
package pl.zenteno.android.tabelakalorii;

import com.huawei.hms.maps.HuaweiMap;

import pl.obsalix.msb.maps.Map;

public final class MapLoadedCallbackAdapter implements HuaweiMap.OnMapLoadedCallback {
    public final Map.OnMapLoadedCallback callback;

    public MapLoadedCallbackAdapter(Map.OnMapLoadedCallback callback) {
        this.callback = callback;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnMapLoadedCallback
    public void onMapLoaded() {
        this.callback.onMapLoaded();
    }
}
