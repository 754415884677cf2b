/*
 * Wraps one map SDK marker in a shared type, sending equality, hashing and removal through
 * runForService to its Huawei or Google branch.
 */
package pl.obsalix.msb.maps.model

import pl.obsalix.msb.core.ServiceInstance
import pl.obsalix.msb.core.runForService

/**
 * Wraps either a Huawei or a Google Maps marker.
 */
class Marker : ServiceInstance {
    constructor(marker: com.huawei.hms.maps.model.Marker)
        : super(marker)
    constructor(marker: com.google.android.gms.maps.model.Marker)
        : super(marker)

    /**
     * Two wrappers around the same platform marker compare equal, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Marker) {
            runForService(
                { hInstance == other.hInstance },
                { gInstance == other.gInstance }
            )
        } else {
            false
        }

    override fun hashCode(): Int =
        runForService(
            { hInstance.hashCode() },
            { gInstance.hashCode() }
        )

    /**
     * The cast throws ClassCastException if instance holds the other SDK's marker.
     */
    val gInstance: com.google.android.gms.maps.model.Marker
        get() = instance as com.google.android.gms.maps.model.Marker

    val hInstance: com.huawei.hms.maps.model.Marker
        get() = instance as com.huawei.hms.maps.model.Marker

    /**
     * Removes the underlying platform marker from its map.
     */
    fun remove() {
        runForService(
            { hInstance.remove() },
            { gInstance.remove() }
        )
    }
}
