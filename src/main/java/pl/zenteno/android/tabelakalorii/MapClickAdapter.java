/*
 * Adapts Huawei map click events to the pl.obsalix.msb.maps listener, converting each clicked
 * Huawei LatLng through MappingKt.toLatLng before passing it to the delegate.
 */
package pl.zenteno.android.tabelakalorii;

import com.huawei.hms.maps.HuaweiMap;

import pl.obsalix.msb.maps.Map;

public final class MapClickAdapter implements HuaweiMap.OnMapClickListener {
    public final Map.OnMapClickListener delegate;

    public MapClickAdapter(Map.OnMapClickListener delegate) {
        this.delegate = delegate;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnMapClickListener
    public void onMapClick(com.huawei.hms.maps.model.LatLng point) {
        this.delegate.onMapClick(MappingKt.toLatLng(point));
    }
}
