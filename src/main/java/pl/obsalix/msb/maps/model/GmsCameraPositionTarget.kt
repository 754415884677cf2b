/*
 * Wraps the GMS position's target point in the shared LatLng wrapper.
 */
package pl.obsalix.msb.maps.model

internal class GmsCameraPositionTarget: () -> LatLng {
    lateinit var cameraPosition: CameraPosition

    override fun invoke(): LatLng =
        LatLng(cameraPosition.gInstance.target)
}
