/*
 * Adapts Huawei map info-window-close callbacks to the pl.obsalix.msb.maps listener: on each close
 * event the Huawei marker is wrapped in that library's Marker and passed to the delegate.
 */
package pl.zenteno.android.tabelakalorii;

import com.huawei.hms.maps.HuaweiMap;

import pl.obsalix.msb.maps.Map;

public final class InfoWindowCloseAdapter implements HuaweiMap.OnInfoWindowCloseListener {
    public final Map.OnInfoWindowCloseListener delegate;

    public InfoWindowCloseAdapter(Map.OnInfoWindowCloseListener delegate) {
        this.delegate = delegate;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnInfoWindowCloseListener
    public void onInfoWindowClose(com.huawei.hms.maps.model.Marker marker) {
        this.delegate.onInfoWindowClose(new pl.obsalix.msb.maps.model.Marker(marker));
    }
}
