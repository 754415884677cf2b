package pl.zenteno.android.tabelakalorii;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;

import pl.obsalix.msb.maps.Map;

/**
 * Lets a listener written against the library's Map interface receive Huawei marker clicks; its
 * result tells the map whether the click was consumed.
 */
public final class MarkerClickListenerAdapter implements HuaweiMap.OnMarkerClickListener {
    public final Map.OnMarkerClickListener listener;

    public MarkerClickListenerAdapter(Map.OnMarkerClickListener listener) {
        this.listener = listener;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnMarkerClickListener
    public boolean onMarkerClick(Marker marker) {
        // Each click gets a new wrapper; returning true tells the Huawei map the click was
        // consumed.
        return this.listener.onMarkerClick(new pl.obsalix.msb.maps.model.Marker(marker));
    }
}
