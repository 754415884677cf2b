/*
 * Wraps each point of the Huawei options in a new LatLng and keeps the points in the same order.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsGetPointsHuawei : Function0<List<LatLng>> {
    lateinit var polylineOptions: PolylineOptions
    override fun invoke(): List<LatLng> =
        polylineOptions.huaweiOptions.points.map { LatLng(it) }
}
