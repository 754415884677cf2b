/*
 * Converts each PatternItem with toGooglePatternItem, keeping their order, and sets the list as
 * the Google options' pattern. The result is wrapped in a new PolylineOptions. Both fields must be
 * assigned before invoke.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsPatternGoogle : Function0<PolylineOptions> {
    lateinit var polylineOptions: PolylineOptions
    lateinit var pattern: List<PatternItem>
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.googleOptions.pattern(pattern.map { it.toGooglePatternItem() }))
}
