/*
 * Passes Huawei map long-clicks on to the app's Map.OnMapLongClickListener, first converting each
 * Huawei LatLng with MappingKt.toLatLng so the listener never sees Huawei types.
 */
package pl.zenteno.android.tabelakalorii;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;

import pl.obsalix.msb.maps.Map;

public final class MapLongClickListenerAdapter implements HuaweiMap.OnMapLongClickListener {
    public final Map.OnMapLongClickListener listener;

    public MapLongClickListenerAdapter(Map.OnMapLongClickListener listener) {
        this.listener = listener;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnMapLongClickListener
    public void onMapLongClick(LatLng it) {
        this.listener.onMapLongClick(MappingKt.toLatLng(it));
    }
}
