/*
 * Calls remove on the Google polyline behind owner; set owner first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineRemoveGoogle : Function0<Unit> {
    lateinit var owner: Polyline

    override fun invoke() {
        owner.toGoogle().remove()
    }
}
