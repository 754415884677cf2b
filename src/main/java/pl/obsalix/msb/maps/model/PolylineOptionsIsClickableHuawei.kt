package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Reads clickability from the Huawei object; it must wrap the Huawei type.
 */
internal class PolylineOptionsIsClickableHuawei: Lambda<Boolean>(0), Function0<Boolean> { lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Boolean =
        polylineOptions.huaweiOptions.isClickable }
