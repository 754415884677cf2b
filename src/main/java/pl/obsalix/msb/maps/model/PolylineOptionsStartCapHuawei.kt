package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Huawei path setting the start cap; cap must be assigned before invoke or it throws.
 */
internal class PolylineOptionsStartCapHuawei: Lambda<PolylineOptions>(0), Function0<PolylineOptions> { lateinit var polylineOptions: PolylineOptions; lateinit var cap: Cap
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.huaweiOptions.startCap(cap.toHuaweiCap()))
}
