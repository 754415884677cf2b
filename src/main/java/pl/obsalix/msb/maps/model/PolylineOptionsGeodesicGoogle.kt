/*
 * Sets geodesic, false unless assigned, on the Google options and wraps the result in a new
 * PolylineOptions.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsGeodesicGoogle : Function0<PolylineOptions> {
    lateinit var polylineOptions: PolylineOptions
    var geodesic: Boolean = false
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.googleOptions.geodesic(geodesic))
}
