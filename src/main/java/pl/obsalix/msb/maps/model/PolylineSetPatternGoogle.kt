/*
 * Converts each item with toGooglePatternItem and replaces the pattern; set owner and pattern
 * first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetPatternGoogle : Function0<Unit> {
    lateinit var owner: Polyline
    lateinit var pattern: List<PatternItem>

    override fun invoke() {
        owner.toGoogle().pattern = pattern.map { it.toGooglePatternItem() }
    }
}
