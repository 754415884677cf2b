/*
 * Sets the Google options' z-index to zIndex, which is 0 unless assigned, and wraps the result in
 * a new PolylineOptions.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsZIndexGoogle : Function0<PolylineOptions> {
    lateinit var polylineOptions: PolylineOptions
    var zIndex: Float = 0f
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.googleOptions.zIndex(zIndex))
}
