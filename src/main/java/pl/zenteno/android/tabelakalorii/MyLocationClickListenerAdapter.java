/*
 * Bridges the Huawei map's my-location click callback to a Map.OnMyLocationClickListener. The
 * Android Location object is forwarded unchanged.
 */
package pl.zenteno.android.tabelakalorii;

import android.location.Location;

import com.huawei.hms.maps.HuaweiMap;

import pl.obsalix.msb.maps.Map;

public final class MyLocationClickListenerAdapter implements HuaweiMap.OnMyLocationClickListener {
    public final Map.OnMyLocationClickListener delegate;

    public MyLocationClickListenerAdapter(Map.OnMyLocationClickListener onMyLocationClickListener) {
        this.delegate = onMyLocationClickListener;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.OnMyLocationClickListener
    public void onMyLocationClick(Location location) {
        // The same Location instance is passed on, with no copy or conversion.
        this.delegate.onMyLocationClick(location);
    }
}
