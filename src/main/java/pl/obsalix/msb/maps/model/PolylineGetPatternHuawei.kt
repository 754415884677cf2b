/*
 * Converts each Huawei pattern item into a PatternItem, keeping order; owner must be set.
 */
package pl.obsalix.msb.maps.model

internal class PolylineGetPatternHuawei : Function0<List<PatternItem>> {
    lateinit var owner: Polyline

    override fun invoke(): List<PatternItem> {
        return owner.toHuawei().pattern.map { PatternItem(it) }
    }
}
