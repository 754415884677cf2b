/*
 * Applies draggable to the Google marker on invoke; draggable is false until assigned.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetDraggableGoogle : Function0<Unit> {
    lateinit var marker: Marker
    var draggable = false

    override fun invoke() {
        marker.gInstance.setDraggable(draggable)
    }
}
