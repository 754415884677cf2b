/*
 * Wraps the HMS position's target point in the shared LatLng wrapper.
 */
package pl.obsalix.msb.maps.model

internal class HmsCameraPositionTarget: () -> LatLng {
    lateinit var cameraPosition: CameraPosition

    override fun invoke(): LatLng =
        LatLng(cameraPosition.hInstance.target)
}
