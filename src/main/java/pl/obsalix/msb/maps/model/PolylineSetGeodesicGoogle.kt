/*
 * Writes geodesic to the Google polyline on invoke; if left unset, it writes false.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetGeodesicGoogle : Function0<Unit> {
    lateinit var owner: Polyline
    var geodesic: Boolean = false

    override fun invoke() {
        owner.toGoogle().isGeodesic = geodesic
    }
}
