/*
 * Keeps one marker per item on a Huawei map and leaves grouping to the map itself. Items become
 * MarkerOptions through a replaceable renderer, and their markers go into markerManager's
 * collection. The markers map pairs each item with its marker, and the listeners set here use it
 * to find the item behind a tapped marker. Items are HashMap keys, so their equals and hashCode
 * decide which items count as duplicates.
 */
package pl.obsalix.msb.maps.clusters

import pl.obsalix.msb.maps.Map
import pl.obsalix.msb.maps.model.Marker
import pl.obsalix.msb.maps.model.MarkerOptions

class HClusterManager<T : ClusterItem> @JvmOverloads constructor(
    private val map: Map,
    val markerManager: HMarkerManager = HMarkerManager(map),
) :
    Map.OnCameraIdleListener,
    Map.OnMarkerClickListener,
    Map.OnInfoWindowClickListener,
    Map.OnInfoWindowLongClickListener {
    private var onClusterItemClickListener: ClusterManager.OnClusterItemClickListener<T>? =
        null
    private var onClusterItemInfoWindowClickListener: ClusterManager.OnClusterItemInfoWindowClickListener<T>? =
        null
    private var onClusterItemInfoWindowLongClickListener: ClusterManager.OnClusterItemInfoWindowLongClickListener<T>? =
        null

    /**
     * Item-to-marker lookup. The listeners scan its values, so finding the item for a marker takes
     * time linear in the item count.
     */
    private val markers = HashMap<T, Marker>()
    /**
     * setRenderer affects only items added or updated afterwards; existing markers stay as drawn.
     */
    private var renderer: (T) -> MarkerOptions = Companion::defaultMarkerRenderer

    fun addItem(myItem: T) {
        // Adding an equal item again replaces the map entry and removes the earlier marker.
        val marker = markerManager.markerCollection.addMarker(renderer(myItem))
        markers.put(myItem, marker)?.let { markerManager.markerCollection.remove(it) }
    }

    fun addItems(items: Collection<T>) {
        for (item in items) {
            addItem(item)
        }
    }

    /**
     * Drops every marker in the collection and forgets all items; the clustering setting from
     * cluster() is left as it is.
     */
    fun clearItems() {
        markerManager.markerCollection.clear()
        markers.clear()
    }

    // Lets the HMS map group the markers itself
    fun cluster() {
        map.hInstance.setMarkersClustering(true)
    }

    /**
     * Returns false for an item that was never added or is already removed; otherwise drops both
     * the map entry and its marker.
     */
    fun removeItem(item: T): Boolean {
        val marker = markers[item]
        return if (marker != null) {
            markers.remove(item)
            markerManager.markerCollection.remove(marker)
            true
        } else {
            false
        }
    }

    fun removeItems(items: Collection<T>) {
        for (item in items) {
            removeItem(item)
        }
    }

    /**
     * Passing null clears the collection listener. Otherwise a tap finds the first item whose
     * marker equals the tapped one. With no match it returns false, so the tap is not reported as
     * consumed.
     */
    fun setOnClusterItemClickListener(
        listener: ClusterManager.OnClusterItemClickListener<T>?,
    ) {
        onClusterItemClickListener = listener
        markerManager.markerCollection.setOnMarkerClickListener(listener?.let {
            Map.OnMarkerClickListener { marker: Marker ->
                markers.filterValues { it == marker }.keys.firstOrNull()?.let {
                    return@OnMarkerClickListener listener.onClusterItemClick(
                        it
                    )
                }
                return@OnMarkerClickListener false
            }
        })
    }

    /**
     * Same lookup as the click listener; a marker that matches no item is ignored.
     */
    fun setOnClusterItemInfoWindowClickListener(
        listener: ClusterManager.OnClusterItemInfoWindowClickListener<T>?,
    ) {
        onClusterItemInfoWindowClickListener = listener
        markerManager.markerCollection.setOnInfoWindowClickListener(listener?.let {
            Map.OnInfoWindowClickListener { marker: Marker ->
                markers.filterValues { marker == it }.keys.firstOrNull()?.let {
                    listener.onClusterItemInfoWindowClick(it)
                }
            }
        })
    }

    fun setOnClusterItemInfoWindowLongClickListener(
        listener: ClusterManager.OnClusterItemInfoWindowLongClickListener<T>?,
    ) {
        onClusterItemInfoWindowLongClickListener = listener
        markerManager.markerCollection.setOnInfoWindowLongClickListener(listener?.let {
            Map.OnInfoWindowLongClickListener { marker: Marker ->
                markers.filterValues { marker == it }.keys.firstOrNull()?.let {
                    listener.onClusterItemInfoWindowLongClick(it)
                }
            }
        })
    }

    fun setInfoWindowAdapter(adapter: Map.InfoWindowAdapter?) {
        markerManager.markerCollection.setInfoWindowAdapter(adapter)
    }


    override fun onCameraIdle() {
    }

    fun setRenderer(renderer: (T) -> MarkerOptions) {
        this.renderer = renderer
    }

    /**
     * Replaces an existing item's marker with one from the current renderer; for an unknown item
     * it returns false and adds nothing.
     */
    fun updateItem(item: T): Boolean {
        val marker = markers[item]
        return if (marker != null) {
            markerManager.markerCollection.remove(marker)
            markers[item] = markerManager.markerCollection.addMarker(renderer(item))
            true
        } else false
    }

    override fun onMarkerClick(marker: Marker): Boolean = markerManager.onMarkerClick(marker)

    override fun onInfoWindowClick(marker: Marker) {
        markerManager.onInfoWindowClick(marker)
    }

    override fun onInfoWindowLongClick(marker: Marker) {
        markerManager.onInfoWindowLongClick(marker)
    }

    companion object {
        /**
         * Copies both title and snippet when both exist, and turns a lone snippet into the title.
         * Example: title null and snippet "A" give title "A" and no snippet.
         */
        @JvmStatic
        fun <T : ClusterItem> defaultMarkerRenderer(item: T): MarkerOptions =
            MarkerOptions().run {
                position(item.position)
                if (item.title != null && item.snippet != null) {
                    title(item.title)
                    snippet(item.snippet)
                } else if (item.title != null) {
                    title(item.title)
                } else if (item.snippet != null) {
                    title(item.snippet)
                }
                this
            }
    }
}
