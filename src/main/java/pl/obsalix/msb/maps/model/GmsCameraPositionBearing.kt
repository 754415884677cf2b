/*
 * Reads bearing from the wrapped GMS position; cameraPosition must be assigned first.
 */
package pl.obsalix.msb.maps.model

internal class GmsCameraPositionBearing: () -> Float {
    lateinit var cameraPosition: CameraPosition

    override fun invoke(): Float =
        cameraPosition.gInstance.bearing
}
