/*
 * Returns the Google polyline's id string; owner must be assigned first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineGetIdGoogle : Function0<String> {
    lateinit var owner: Polyline

    override fun invoke(): String {
        return owner.toGoogle().id
    }
}
