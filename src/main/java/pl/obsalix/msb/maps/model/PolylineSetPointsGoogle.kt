/*
 * Replaces the Google points with each LatLng's gInstance in order; set both fields first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetPointsGoogle : Function0<Unit> {
    lateinit var owner: Polyline
    lateinit var points: List<LatLng>

    override fun invoke() {
        owner.toGoogle().points = points.map { it.gInstance }
    }
}
