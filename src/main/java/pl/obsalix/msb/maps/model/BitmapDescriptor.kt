/*
 * Holds either a Google or a Huawei marker image and gives it back typed for one platform.
 */
package pl.obsalix.msb.maps.model

import pl.obsalix.msb.core.ServiceInstance

/**
 * Wraps either a Google or a Huawei marker image.
 */
class BitmapDescriptor : ServiceInstance {
    constructor(descriptor: com.google.android.gms.maps.model.BitmapDescriptor) : super(descriptor)

    constructor(descriptor: com.huawei.hms.maps.model.BitmapDescriptor) : super(descriptor)

    /**
     * The cast throws ClassCastException when a Huawei image is wrapped, and hInstance throws it
     * likewise for a Google image.
     */
    val gInstance: com.google.android.gms.maps.model.BitmapDescriptor
        get() = instance as com.google.android.gms.maps.model.BitmapDescriptor

    val hInstance: com.huawei.hms.maps.model.BitmapDescriptor
        get() = instance as com.huawei.hms.maps.model.BitmapDescriptor
}
