/*
 * Wraps each point of the Google options in a new LatLng and keeps the points in the same order.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsGetPointsGoogle : Function0<List<LatLng>> {
    lateinit var polylineOptions: PolylineOptions
    override fun invoke(): List<LatLng> =
        polylineOptions.googleOptions.points.map { LatLng(it) }
}
