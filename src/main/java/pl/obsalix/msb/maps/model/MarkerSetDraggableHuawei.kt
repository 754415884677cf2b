/*
 * Applies draggable to the Huawei marker on invoke; draggable is false until assigned.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetDraggableHuawei : Function0<Unit> {
    lateinit var marker: Marker
    var draggable = false

    override fun invoke() {
        marker.hInstance.setDraggable(draggable)
    }
}
