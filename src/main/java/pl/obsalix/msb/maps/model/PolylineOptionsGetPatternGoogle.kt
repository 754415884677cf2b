/*
 * Wraps each Google pattern item in a PatternItem and keeps their order; a null pattern gives an
 * empty list.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsGetPatternGoogle : Function0<List<PatternItem>> {
    lateinit var polylineOptions: PolylineOptions
    override fun invoke(): List<PatternItem> =
        polylineOptions.googleOptions.pattern?.map { PatternItem(it) }.orEmpty()
}
