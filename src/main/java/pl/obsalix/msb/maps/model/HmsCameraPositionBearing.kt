/*
 * Reads bearing from the wrapped HMS position; cameraPosition must be assigned first.
 */
package pl.obsalix.msb.maps.model

internal class HmsCameraPositionBearing: () -> Float {
    lateinit var cameraPosition: CameraPosition

    override fun invoke(): Float =
        cameraPosition.hInstance.bearing
}
