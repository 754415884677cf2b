/*
 * Wraps a map camera position from either the HMS or the GMS library, with a nested Builder
 * wrapped the same way, so callers handle one type for both services. Each wrapper keeps the
 * platform object in the inherited instance, and hInstance or gInstance cast it back to that
 * platform's type. runForService chooses which lambda runs, so hashCode and equals work on the
 * wrapped object of the active service.
 */
package pl.obsalix.msb.maps.model

import pl.obsalix.msb.core.ServiceInstance
import pl.obsalix.msb.core.runForService

class CameraPosition: ServiceInstance {

    companion object
    class Builder: ServiceInstance {

        // Creates an empty builder of the HMS or GMS variant, whichever service is in use
        constructor() : super(
            runForService(
                { com.huawei.hms.maps.model.CameraPosition.Builder() },
                { com.google.android.gms.maps.model.CameraPosition.Builder() }
            )
        )

        /**
         * Casts the stored builder, so it throws ClassCastException when the builder holds the GMS
         * variant; read it only on the HMS path.
         */
        val hInstance: com.huawei.hms.maps.model.CameraPosition.Builder
            get() = instance as com.huawei.hms.maps.model.CameraPosition.Builder
        val gInstance: com.google.android.gms.maps.model.CameraPosition.Builder
            get() = instance as com.google.android.gms.maps.model.CameraPosition.Builder

        constructor(builder: com.huawei.hms.maps.model.CameraPosition.Builder) : super(builder)

        constructor(builder: com.google.android.gms.maps.model.CameraPosition.Builder) : super(builder)
    }

    val hInstance: com.huawei.hms.maps.model.CameraPosition
        get() = instance as com.huawei.hms.maps.model.CameraPosition
    val gInstance: com.google.android.gms.maps.model.CameraPosition
        get() = instance as com.google.android.gms.maps.model.CameraPosition

    constructor(cameraPosition: com.huawei.hms.maps.model.CameraPosition) : super(cameraPosition)

    constructor(cameraPosition: com.google.android.gms.maps.model.CameraPosition) : super(cameraPosition)

    /**
     * Uses the hash of the wrapped object of whichever service runForService selects.
     */
    override fun hashCode(): Int =
        runForService(
            { hInstance.hashCode() },
            { gInstance.hashCode() }
        )

    /**
     * Compares the wrapped platform object with the one wrapped by other, so wrappers of equal
     * positions match, as their hash codes do.
     */
    override fun equals(other: Any?): Boolean =
        runForService(
            { hInstance == (other as? CameraPosition)?.instance },
            { gInstance == (other as? CameraPosition)?.instance }
        )
}
