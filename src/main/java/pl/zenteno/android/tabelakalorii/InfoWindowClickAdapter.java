package pl.zenteno.android.tabelakalorii;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;

import pl.obsalix.msb.maps.Map;

/**
 * Lets a listener written against the library's Map interface receive Huawei info window clicks,
 * with the marker wrapped.
 */
public final class InfoWindowClickAdapter implements HuaweiMap.OnInfoWindowClickListener {
    public final Map.OnInfoWindowClickListener listener;

    public InfoWindowClickAdapter(Map.OnInfoWindowClickListener listener) {
        this.listener = listener;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnInfoWindowClickListener
    public void onInfoWindowClick(Marker marker) {
        // A new wrapper is made on every click, so the listener cannot rely on getting the same
        // Marker object twice.
        this.listener.onInfoWindowClick(new pl.obsalix.msb.maps.model.Marker(marker));
    }
}
