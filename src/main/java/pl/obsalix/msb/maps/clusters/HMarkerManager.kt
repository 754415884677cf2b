/*
 * Keeps a set of the markers added through its collection and sends each map marker event to that
 * collection's listener or adapter, but only for a marker in the set. The owner of the manager
 * calls the event methods and the window getters; owning does the membership check. A marker
 * outside the set gets no call, false or null.
 */
package pl.obsalix.msb.maps.clusters

import android.view.View
import pl.obsalix.msb.maps.Map
import pl.obsalix.msb.maps.model.Marker
import pl.obsalix.msb.maps.model.MarkerOptions

/**
 * Huawei counterpart of the clustering library's MarkerManager: owns the markers of one
 * collection and passes the map's marker events on to that collection's listeners.
 */
class HMarkerManager(private val map: Map) {
    /**
     * The only collection, so owning checks membership against it alone.
     */
    val markerCollection = Collection()

    inner class Collection {
        // Markers added by addMarker and not yet removed; this membership decides which events
        // reach the listeners.
        internal val markers = HashSet<Marker>()
        internal var markerClickListener: Map.OnMarkerClickListener? = null
        internal var infoWindowClickListener: Map.OnInfoWindowClickListener? = null
        internal var infoWindowLongClickListener: Map.OnInfoWindowLongClickListener? = null
        internal var infoWindowAdapter: Map.InfoWindowAdapter? = null

        fun addMarker(options: MarkerOptions): Marker = map.addMarker(options).also { markers.add(it) }

        // The marker is taken off the map only when the set held it, so a marker outside the set
        // is left alone.
        fun remove(marker: Marker): Boolean = markers.remove(marker).also { if (it) marker.remove() }

        // Each marker is removed from the map before the set is emptied.
        fun clear() {
            markers.forEach { it.remove() }
            markers.clear()
        }

        fun setOnMarkerClickListener(listener: Map.OnMarkerClickListener?) {
            markerClickListener = listener
        }

        fun setOnInfoWindowClickListener(listener: Map.OnInfoWindowClickListener?) {
            infoWindowClickListener = listener
        }

        fun setOnInfoWindowLongClickListener(listener: Map.OnInfoWindowLongClickListener?) {
            infoWindowLongClickListener = listener
        }

        fun setInfoWindowAdapter(adapter: Map.InfoWindowAdapter?) {
            infoWindowAdapter = adapter
        }
    }

    private fun owning(marker: Marker) = markerCollection.takeIf { marker in it.markers }

    /**
     * Gives false when the marker is outside the set or no click listener is set.
     */
    fun onMarkerClick(marker: Marker): Boolean =
        owning(marker)?.markerClickListener?.onMarkerClick(marker) ?: false

    fun onInfoWindowClick(marker: Marker) {
        owning(marker)?.infoWindowClickListener?.onInfoWindowClick(marker)
    }

    fun onInfoWindowLongClick(marker: Marker) {
        owning(marker)?.infoWindowLongClickListener?.onInfoWindowLongClick(marker)
    }

    // The collection takes no drag listener, so a drag has no one to tell.
    fun onMarkerDragStart(marker: Marker) = Unit

    fun onMarkerDrag(marker: Marker) = Unit

    fun onMarkerDragEnd(marker: Marker) = Unit

    /**
     * Null when the marker is outside the set or no adapter is set; getInfoContents follows the
     * same rule.
     */
    fun getInfoWindow(marker: Marker): View? = owning(marker)?.infoWindowAdapter?.getInfoWindow(marker)

    fun getInfoContents(marker: Marker): View? = owning(marker)?.infoWindowAdapter?.getInfoContents(marker)
}
