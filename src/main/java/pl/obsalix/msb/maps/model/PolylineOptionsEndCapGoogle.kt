/*
 * Sets the Google end cap and wraps the result; cap must wrap a Google cap, because toGoogleCap
 * casts.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsEndCapGoogle : Function0<PolylineOptions> {
    lateinit var polylineOptions: PolylineOptions
    lateinit var cap: Cap
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.googleOptions.endCap(cap.toGoogleCap()))
}
