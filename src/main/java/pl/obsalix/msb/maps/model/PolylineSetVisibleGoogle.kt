/*
 * Writes visible to the Google polyline on invoke; if left unset, it writes false.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetVisibleGoogle : Function0<Unit> {
    lateinit var owner: Polyline
    var visible: Boolean = false

    override fun invoke() {
        owner.toGoogle().isVisible = visible
    }
}
