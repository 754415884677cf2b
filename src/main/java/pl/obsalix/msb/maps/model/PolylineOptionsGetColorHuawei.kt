/*
 * Returns the color currently held by polylineOptions.huaweiOptions; assign polylineOptions first.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsGetColorHuawei : Function0<Int> {
    lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Int =
        polylineOptions.huaweiOptions.color }
