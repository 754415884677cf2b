package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Reads the geodesic flag from the Huawei object.
 */
internal class PolylineOptionsIsGeodesicHuawei: Lambda<Boolean>(0), Function0<Boolean> { lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Boolean =
        polylineOptions.huaweiOptions.isGeodesic }
