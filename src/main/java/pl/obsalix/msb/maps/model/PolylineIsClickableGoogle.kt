/*
 * Reports whether the Google polyline is clickable; owner must be set first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineIsClickableGoogle : Function0<Boolean> {
    lateinit var owner: Polyline

    override fun invoke(): Boolean {
        return owner.toGoogle().isClickable
    }
}
