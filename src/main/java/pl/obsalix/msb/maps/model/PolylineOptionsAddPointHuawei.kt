/*
 * Adds one point's Huawei coordinate to the Huawei options and wraps the builder's result in a new
 * PolylineOptions.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsAddPointHuawei : Function0<PolylineOptions> {
    lateinit var polylineOptions: PolylineOptions
    lateinit var point: LatLng
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.huaweiOptions.add(point.hInstance))
}
