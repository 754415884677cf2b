/*
 * Returns the Google polyline's joint type as an Int; set owner first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineGetJointTypeGoogle : Function0<Int> {
    lateinit var owner: Polyline

    override fun invoke(): Int {
        return owner.toGoogle().jointType
    }
}
