/*
 * Bridges the Huawei map's my-location-button click callback to a
 * Map.OnMyLocationButtonClickListener. The delegate's boolean is returned unchanged.
 */
package pl.zenteno.android.tabelakalorii;

import com.huawei.hms.maps.HuaweiMap;

import pl.obsalix.msb.maps.Map;

public final class MyLocationButtonClickListenerAdapter implements HuaweiMap.OnMyLocationButtonClickListener {
    public final Map.OnMyLocationButtonClickListener delegate;

    public MyLocationButtonClickListenerAdapter(Map.OnMyLocationButtonClickListener onMyLocationButtonClickListener) {
        this.delegate = onMyLocationButtonClickListener;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnMyLocationButtonClickListener
    public boolean onMyLocationButtonClick() {
        // The boolean comes straight from the delegate, so that listener alone decides the value
        // the Huawei map receives for this click.
        return this.delegate.onMyLocationButtonClick();
    }
}
