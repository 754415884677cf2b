package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Huawei path setting a pattern; each item is converted in order, and an empty list passes through
 * empty.
 */
internal class PolylineOptionsPatternHuawei: Lambda<PolylineOptions>(0), Function0<PolylineOptions> { lateinit var polylineOptions: PolylineOptions; lateinit var pattern: List<PatternItem>
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.huaweiOptions.pattern(pattern.map { it.toHuaweiPatternItem() })) }
