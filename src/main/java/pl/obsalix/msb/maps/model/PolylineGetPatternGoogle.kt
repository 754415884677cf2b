/*
 * Converts Google pattern items to PatternItem; a null pattern yields an empty list.
 */
package pl.obsalix.msb.maps.model

internal class PolylineGetPatternGoogle : Function0<List<PatternItem>> {
    lateinit var owner: Polyline

    override fun invoke(): List<PatternItem> {
        return owner.toGoogle().pattern?.map { PatternItem(it) } ?: emptyList()
    }
}
