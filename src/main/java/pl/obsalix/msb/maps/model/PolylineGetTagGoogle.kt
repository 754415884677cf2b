/*
 * Returns the Google polyline's tag as is, possibly null; set owner first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineGetTagGoogle : Function0<Any?> {
    lateinit var owner: Polyline

    override fun invoke(): Any? {
        return owner.toGoogle().tag
    }
}
