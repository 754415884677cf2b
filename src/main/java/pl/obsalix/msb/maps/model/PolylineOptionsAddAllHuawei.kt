/*
 * Adds each point's Huawei coordinate to the Huawei options and returns a new PolylineOptions
 * around the builder's result.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsAddAllHuawei : Function0<PolylineOptions> {
    lateinit var polylineOptions: PolylineOptions
    lateinit var points: Iterable<LatLng>
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.huaweiOptions.addAll(points.map { it.hInstance }))
}
