package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Reads color from the Huawei object; polylineOptions must wrap the Huawei type.
 */
internal class PolylineOptionsGetColorHuawei: Lambda<Int>(0), Function0<Int> { lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Int =
        polylineOptions.huaweiOptions.color }
