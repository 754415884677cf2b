/*
 * Shows the Huawei marker's info window; assign marker before invoke runs.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerShowInfoWindowHuawei : Function0<Unit> {
    lateinit var marker: Marker

    override fun invoke() = marker.hInstance.showInfoWindow()
}
