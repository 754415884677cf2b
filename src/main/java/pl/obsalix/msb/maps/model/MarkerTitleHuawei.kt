/*
 * Returns the Huawei marker's title, which may be null; assign marker first.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerTitleHuawei : Function0<String?> {
    lateinit var marker: Marker

    override fun invoke(): String? = marker.hInstance.getTitle()
}
