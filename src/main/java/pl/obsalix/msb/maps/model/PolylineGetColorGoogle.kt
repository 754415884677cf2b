/*
 * Returns the Google polyline's color; owner must be set before invoking.
 */
package pl.obsalix.msb.maps.model

internal class PolylineGetColorGoogle : Function0<Int> {
    lateinit var owner: Polyline

    override fun invoke(): Int {
        return owner.toGoogle().color
    }
}
