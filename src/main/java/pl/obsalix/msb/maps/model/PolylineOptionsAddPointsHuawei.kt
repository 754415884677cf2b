/*
 * Converts the points array to Huawei coordinates, spreads them into a single add call, and wraps
 * the result.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsAddPointsHuawei : Function0<PolylineOptions> {
    lateinit var polylineOptions: PolylineOptions
    lateinit var points: Array<out LatLng>
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.huaweiOptions.add(*points.map { it.hInstance }.toTypedArray()))
}
