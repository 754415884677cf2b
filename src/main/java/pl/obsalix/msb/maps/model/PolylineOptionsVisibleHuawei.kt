/*
 * Sets the Huawei options' visibility from visible, which is false unless assigned. The result is
 * wrapped in a new PolylineOptions. polylineOptions must be assigned first.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsVisibleHuawei : Function0<PolylineOptions> {
    lateinit var polylineOptions: PolylineOptions
    var visible: Boolean = false
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.huaweiOptions.visible(visible)) }
