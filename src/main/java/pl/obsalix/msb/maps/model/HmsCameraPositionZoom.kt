/*
 * Reads zoom from the wrapped HMS position; cameraPosition must be assigned first.
 */
package pl.obsalix.msb.maps.model

internal class HmsCameraPositionZoom: () -> Float {
    lateinit var cameraPosition: CameraPosition

    override fun invoke(): Float =
        cameraPosition.hInstance.zoom
}
