package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Wraps the Huawei start cap in a new Cap on every call.
 */
internal class PolylineOptionsGetStartCapHuawei: Lambda<Cap>(0), Function0<Cap> { lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Cap =
        Cap(polylineOptions.huaweiOptions.startCap) }
