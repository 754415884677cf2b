/*
 * Builds an HMS position from only the target's HMS point and zoom, then wraps it in
 * CameraPosition.
 */
package pl.obsalix.msb.maps.model

internal class HmsCameraPositionFromLatLngZoom: () -> CameraPosition {
    lateinit var target: LatLng
    var zoom: Float = 0f

    override fun invoke(): CameraPosition =
        com.huawei.hms.maps.model.CameraPosition.fromLatLngZoom(target.hInstance, zoom)
            .let(::CameraPosition)
}
