/*
 * Reads zoom from the wrapped GMS position; cameraPosition must be assigned first.
 */
package pl.obsalix.msb.maps.model

internal class GmsCameraPositionZoom: () -> Float {
    lateinit var cameraPosition: CameraPosition

    override fun invoke(): Float =
        cameraPosition.gInstance.zoom
}
