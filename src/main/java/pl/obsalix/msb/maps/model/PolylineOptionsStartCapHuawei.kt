/*
 * Converts cap with toHuaweiCap and sets it as the start cap of the Huawei options. The result is
 * wrapped in a new PolylineOptions. Both fields must be assigned first.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsStartCapHuawei : Function0<PolylineOptions> {
    lateinit var polylineOptions: PolylineOptions
    lateinit var cap: Cap
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.huaweiOptions.startCap(cap.toHuaweiCap()))
}
