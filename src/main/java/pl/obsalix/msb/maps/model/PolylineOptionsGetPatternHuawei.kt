/*
 * Wraps each item of the Huawei options' pattern in a PatternItem and keeps their order.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsGetPatternHuawei : Function0<List<PatternItem>> {
    lateinit var polylineOptions: PolylineOptions
    override fun invoke(): List<PatternItem> =
        polylineOptions.huaweiOptions.pattern.map { PatternItem(it) }
}
