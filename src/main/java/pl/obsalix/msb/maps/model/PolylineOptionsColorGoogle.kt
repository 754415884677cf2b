/*
 * Sets color, 0 unless assigned, on the Google options and wraps the result in a new
 * PolylineOptions.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsColorGoogle : Function0<PolylineOptions> {
    lateinit var polylineOptions: PolylineOptions
    var color: Int = 0
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.googleOptions.color(color))
}
