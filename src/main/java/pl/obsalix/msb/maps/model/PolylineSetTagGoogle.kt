/*
 * Writes tag, which may be null, to the Google polyline on invoke.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetTagGoogle : Function0<Unit> {
    lateinit var owner: Polyline
    var tag: Any? = null

    override fun invoke() {
        owner.toGoogle().tag = tag
    }
}
