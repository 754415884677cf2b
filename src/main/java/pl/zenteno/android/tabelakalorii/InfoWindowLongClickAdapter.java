/*
 * Adapts Huawei map info-window long-click callbacks to the pl.obsalix.msb.maps listener: each
 * event wraps the Huawei marker in a new Marker of that library before it is passed to the
 * delegate.
 */
package pl.zenteno.android.tabelakalorii;

import com.huawei.hms.maps.HuaweiMap;

import pl.obsalix.msb.maps.Map;

public final class InfoWindowLongClickAdapter implements HuaweiMap.OnInfoWindowLongClickListener {
    public final Map.OnInfoWindowLongClickListener delegate;

    public InfoWindowLongClickAdapter(Map.OnInfoWindowLongClickListener delegate) {
        this.delegate = delegate;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnInfoWindowLongClickListener
    public void onInfoWindowLongClick(com.huawei.hms.maps.model.Marker marker) {
        this.delegate.onInfoWindowLongClick(new pl.obsalix.msb.maps.model.Marker(marker));
    }
}
