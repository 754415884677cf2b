/*
 * Wraps either a Google or a Huawei camera update in one type by passing it to ServiceInstance.
 * Each getter casts instance back, so calling the getter for the other service throws
 * ClassCastException.
 */
package pl.obsalix.msb.maps

import pl.obsalix.msb.core.ServiceInstance
import com.google.android.gms.maps.CameraUpdate as GMSCameraUpdate
import com.huawei.hms.maps.CameraUpdate as HMSCameraUpdate

class CameraUpdate : ServiceInstance {
    constructor(cameraUpdate: GMSCameraUpdate) : super(cameraUpdate)
    constructor(cameraUpdate: HMSCameraUpdate) : super(cameraUpdate)

    val googleUpdate: GMSCameraUpdate
        get() = instance as GMSCameraUpdate

    val huaweiUpdate: HMSCameraUpdate
        get() = instance as HMSCameraUpdate
}
