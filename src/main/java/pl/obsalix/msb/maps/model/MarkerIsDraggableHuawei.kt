/*
 * Reports whether the Huawei marker is draggable; assign marker before invoke.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerIsDraggableHuawei : Function0<Boolean> {
    lateinit var marker: Marker

    override fun invoke(): Boolean = marker.hInstance.isDraggable()
}
