/*
 * Wraps either a Google or a Huawei map projection in one type.
 */
package pl.obsalix.msb.maps

import pl.obsalix.msb.core.ServiceInstance

class Projection : ServiceInstance {
    constructor(projection: com.huawei.hms.maps.Projection) : super(projection)

    constructor(projection: com.google.android.gms.maps.Projection) : super(projection)

    /**
     * Each getter casts the wrapped object, so reading the other backend's getter throws
     * ClassCastException.
     */
    val gInstance: com.google.android.gms.maps.Projection
        get() = instance as com.google.android.gms.maps.Projection

    val hInstance: com.huawei.hms.maps.Projection
        get() = instance as com.huawei.hms.maps.Projection
}
