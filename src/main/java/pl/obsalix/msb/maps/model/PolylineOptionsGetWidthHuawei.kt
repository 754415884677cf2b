/*
 * Returns the width currently held by polylineOptions.huaweiOptions; assign polylineOptions first.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsGetWidthHuawei : Function0<Float> {
    lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Float =
        polylineOptions.huaweiOptions.width }
