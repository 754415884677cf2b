// Stand-in for the Huawei Maps SDK (com.huawei.hms.maps, not served): a marker image, kept as the source it
// was made from (no renderer draws it here).
package com.huawei.hms.maps.model;

public final class BitmapDescriptor {
    final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }
}
