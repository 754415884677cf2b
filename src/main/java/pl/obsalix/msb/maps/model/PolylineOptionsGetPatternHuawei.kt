package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Maps each Huawei pattern item into a new PatternItem, keeping order.
 */
internal class PolylineOptionsGetPatternHuawei: Lambda<List<PatternItem>>(0), Function0<List<PatternItem>> { lateinit var polylineOptions: PolylineOptions
    override fun invoke(): List<PatternItem> =
        polylineOptions.huaweiOptions.pattern.map { PatternItem(it) }
}
