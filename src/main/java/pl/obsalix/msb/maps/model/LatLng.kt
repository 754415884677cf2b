package pl.obsalix.msb.maps.model

import pl.obsalix.msb.core.ServiceInstance

/**
 * Wraps either a Google or a Huawei coordinate; only the accessor matching the wrapped one may be
 * read.
 */
class LatLng : ServiceInstance {
    constructor(latLng: com.google.android.gms.maps.model.LatLng) : super(latLng)

    constructor(latLng: com.huawei.hms.maps.model.LatLng) : super(latLng)

    /**
     * Each accessor casts on every read, so the wrong one throws ClassCastException rather than
     * returning null or converting the coordinate.
     */
    val gInstance: com.google.android.gms.maps.model.LatLng
        get() = instance as com.google.android.gms.maps.model.LatLng

    val hInstance: com.huawei.hms.maps.model.LatLng
        get() = instance as com.huawei.hms.maps.model.LatLng
}
