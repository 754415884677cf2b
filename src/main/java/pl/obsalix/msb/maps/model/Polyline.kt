package pl.obsalix.msb.maps.model

import pl.obsalix.msb.core.ServiceInstance

/**
 * Wraps a map polyline from either the Google or Huawei maps SDK behind one type.
 */
open class Polyline : ServiceInstance {
    constructor(polyline: com.google.android.gms.maps.model.Polyline) : super(polyline)

    constructor(polyline: com.huawei.hms.maps.model.Polyline) : super(polyline)

    /**
     * Unchecked cast: throws ClassCastException if the wrapped instance is not a Google polyline.
     */
    fun toGoogle() = getInstance() as com.google.android.gms.maps.model.Polyline
    /**
     * Unchecked cast: throws ClassCastException if the wrapped instance is not a Huawei polyline.
     */
    fun toHuawei() = getInstance() as com.huawei.hms.maps.model.Polyline
}
