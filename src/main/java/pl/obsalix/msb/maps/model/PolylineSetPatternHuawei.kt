/*
 * Converts each item with toHuaweiPatternItem and replaces the pattern; set owner and pattern
 * first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetPatternHuawei : Function0<Unit> {
    lateinit var owner: Polyline
    lateinit var pattern: List<PatternItem>

    override fun invoke() {
        owner.toHuawei().pattern = pattern.map { it.toHuaweiPatternItem() }
    }
}
