/*
 * Writes clickable to the Google polyline on invoke; if left unset, it writes false.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetClickableGoogle : Function0<Unit> {
    lateinit var owner: Polyline
    var clickable: Boolean = false

    override fun invoke() {
        owner.toGoogle().isClickable = clickable
    }
}
