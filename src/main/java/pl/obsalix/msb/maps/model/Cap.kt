package pl.obsalix.msb.maps.model

import pl.obsalix.msb.core.ServiceInstance

/**
 * Wraps either a Google or a Huawei polyline cap.
 */
class Cap : ServiceInstance {
    constructor(cap: com.google.android.gms.maps.model.Cap) : super(cap)

    constructor(cap: com.huawei.hms.maps.model.Cap) : super(cap)

    /**
     * toGoogleCap and toHuaweiCap cast without checking; calling the one for the other vendor
     * throws ClassCastException.
     */
    fun toGoogleCap() = instance as com.google.android.gms.maps.model.Cap

    fun toHuaweiCap() = instance as com.huawei.hms.maps.model.Cap
}
