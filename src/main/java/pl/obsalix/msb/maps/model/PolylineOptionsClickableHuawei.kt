/*
 * Sets clickable, false unless assigned, on the Huawei options and wraps the result in a new
 * PolylineOptions.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsClickableHuawei : Function0<PolylineOptions> {
    lateinit var polylineOptions: PolylineOptions
    var clickable: Boolean = false
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.huaweiOptions.clickable(clickable))
}
