/*
 * Reports whether the Google polyline is geodesic; owner must be set first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineIsGeodesicGoogle : Function0<Boolean> {
    lateinit var owner: Polyline

    override fun invoke(): Boolean {
        return owner.toGoogle().isGeodesic
    }
}
