/*
 * Sets the Huawei options' width to width, which is 0 unless assigned, and wraps the result in a
 * new PolylineOptions.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsWidthHuawei : Function0<PolylineOptions> {
    lateinit var polylineOptions: PolylineOptions
    var width: Float = 0f
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.huaweiOptions.width(width))
}
