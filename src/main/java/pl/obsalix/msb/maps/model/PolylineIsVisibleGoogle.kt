/*
 * Reports whether the Google polyline is visible; owner must be set first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineIsVisibleGoogle : Function0<Boolean> {
    lateinit var owner: Polyline

    override fun invoke(): Boolean {
        return owner.toGoogle().isVisible
    }
}
