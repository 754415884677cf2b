/*
 * Replaces the Huawei points with each LatLng's hInstance in order; set both fields first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetPointsHuawei : Function0<Unit> {
    lateinit var owner: Polyline
    lateinit var points: List<LatLng>

    override fun invoke() {
        owner.toHuawei().points = points.map { it.hInstance }
    }
}
