/*
 * Reports whether the Huawei marker's info window shows; assign marker first.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerIsInfoWindowShownHuawei : Function0<Boolean> {
    lateinit var marker: Marker

    override fun invoke(): Boolean = marker.hInstance.isInfoWindowShown
}
