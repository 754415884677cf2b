// Stand-in for the Huawei Maps SDK (com.huawei.hms.maps, not served): builds the camera updates that the
// bridge's CameraUpdate(HMS CameraUpdate) wraps.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(camera -> new CameraPosition(target, zoom, camera.tilt, camera.bearing));
    }
}
