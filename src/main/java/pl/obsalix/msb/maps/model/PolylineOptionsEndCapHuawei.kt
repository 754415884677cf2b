/*
 * Sets the Huawei end cap and wraps the result; cap must wrap a Huawei cap, because toHuaweiCap
 * casts.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsEndCapHuawei : Function0<PolylineOptions> {
    lateinit var polylineOptions: PolylineOptions
    lateinit var cap: Cap
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.huaweiOptions.endCap(cap.toHuaweiCap()))
}
