/*
 * Reads tilt from the wrapped HMS position; cameraPosition must be assigned first.
 */
package pl.obsalix.msb.maps.model

internal class HmsCameraPositionTilt: () -> Float {
    lateinit var cameraPosition: CameraPosition

    override fun invoke(): Float =
        cameraPosition.hInstance.tilt
}
