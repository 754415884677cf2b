/*
 * Forwards Google marker drag events to a Map.OnMarkerDragListener, one call per event, each with
 * the Google marker wrapped in a new Marker.
 */
package pl.obsalix.msb.maps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker as GMarker
import pl.obsalix.msb.maps.model.Marker

class GoogleOnMarkerDragListener(
    private val listener: Map.OnMarkerDragListener,
) : GoogleMap.OnMarkerDragListener {
    /**
     * Called repeatedly during a drag, between onMarkerDragStart and onMarkerDragEnd.
     */
    override fun onMarkerDrag(
        marker: GMarker,
    ) = listener.onMarkerDrag(Marker(marker))

    override fun onMarkerDragEnd(
        marker: GMarker,
    ) = listener.onMarkerDragEnd(Marker(marker))

    override fun onMarkerDragStart(
        marker: GMarker,
    ) = listener.onMarkerDragStart(Marker(marker))
}
