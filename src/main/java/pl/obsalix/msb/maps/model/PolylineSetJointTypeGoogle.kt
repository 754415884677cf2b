/*
 * Writes jointType to the Google polyline on invoke; if left unset, it writes 0.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetJointTypeGoogle : Function0<Unit> {
    lateinit var owner: Polyline
    var jointType: Int = 0

    override fun invoke() {
        owner.toGoogle().jointType = jointType
    }
}
