package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Huawei path setting clickability; clickable defaults to false when left unset.
 */
internal class PolylineOptionsClickableHuawei: Lambda<PolylineOptions>(0), Function0<PolylineOptions> { lateinit var polylineOptions: PolylineOptions; var clickable: Boolean = false
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.huaweiOptions.clickable(clickable))
}
