/*
 * Forwards Huawei marker drag events to a Map.OnMarkerDragListener, one call per event, each with
 * the Huawei marker wrapped in a new Marker.
 */
package pl.obsalix.msb.maps

import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.Marker as HMarker
import pl.obsalix.msb.maps.model.Marker

class HuaweiOnMarkerDragListener(
    private val listener: Map.OnMarkerDragListener,
) : HuaweiMap.OnMarkerDragListener {
    /**
     * Called repeatedly during a drag, between onMarkerDragStart and onMarkerDragEnd.
     */
    override fun onMarkerDrag(
        marker: HMarker,
    ) = listener.onMarkerDrag(Marker(marker))

    override fun onMarkerDragEnd(
        marker: HMarker,
    ) = listener.onMarkerDragEnd(Marker(marker))

    override fun onMarkerDragStart(
        marker: HMarker,
    ) = listener.onMarkerDragStart(Marker(marker))
}
