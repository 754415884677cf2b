/*
 * Bridges the Huawei map's polyline click callback to a Map.OnPolylineClickListener. Each clicked
 * Huawei Polyline is wrapped in the library's own Polyline type.
 */
package pl.zenteno.android.tabelakalorii;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Polyline;

import pl.obsalix.msb.maps.Map;

public final class PolylineClickListenerAdapter implements HuaweiMap.OnPolylineClickListener {
    public final Map.OnPolylineClickListener delegate;

    public PolylineClickListenerAdapter(Map.OnPolylineClickListener onPolylineClickListener) {
        this.delegate = onPolylineClickListener;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnPolylineClickListener
    public void onPolylineClick(Polyline polyline) {
        // A new wrapper is built on every click, so two clicks on the same line give two distinct
        // wrapper objects.
        this.delegate.onPolylineClick(new pl.obsalix.msb.maps.model.Polyline(polyline));
    }
}
