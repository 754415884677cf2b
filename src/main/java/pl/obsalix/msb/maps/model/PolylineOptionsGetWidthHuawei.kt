package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Reads the width unchanged from the Huawei object.
 */
internal class PolylineOptionsGetWidthHuawei: Lambda<Float>(0), Function0<Float> { lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Float =
        polylineOptions.huaweiOptions.width }
