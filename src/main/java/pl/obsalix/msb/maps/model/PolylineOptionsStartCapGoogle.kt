/*
 * Converts cap with toGoogleCap and sets it as the start cap of the Google options. The result is
 * wrapped in a new PolylineOptions. Both fields must be assigned first.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsStartCapGoogle : Function0<PolylineOptions> {
    lateinit var polylineOptions: PolylineOptions
    lateinit var cap: Cap
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.googleOptions.startCap(cap.toGoogleCap()))
}
