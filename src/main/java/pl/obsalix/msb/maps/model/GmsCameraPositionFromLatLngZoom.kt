/*
 * Builds a GMS position from only the target's GMS point and zoom, then wraps it in
 * CameraPosition.
 */
package pl.obsalix.msb.maps.model

internal class GmsCameraPositionFromLatLngZoom: () -> CameraPosition {
    lateinit var target: LatLng
    var zoom: Float = 0f

    override fun invoke(): CameraPosition =
        com.google.android.gms.maps.model.CameraPosition.fromLatLngZoom(target.gInstance, zoom)
            .let(::CameraPosition)
}
