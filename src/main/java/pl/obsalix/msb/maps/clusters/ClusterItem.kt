/*
 * An item that a caller places on the map, with a position and an optional title and snippet.
 */
package pl.obsalix.msb.maps.clusters

import pl.obsalix.msb.maps.model.LatLng

interface ClusterItem {
    val position: LatLng
    val snippet: String?
    val title: String?

    companion object {
        // Wraps an item for Google's clustering library. Position converts through gInstance on
        // each call, title and snippet read straight through, and clusterItem returns the same
        // item so it can be recovered.
        inline fun <T : ClusterItem> toInternalClusterItem(item: T): InternalClusterItem<T> =
            object : InternalClusterItem<T> {
                override fun getPosition(): com.google.android.gms.maps.model.LatLng =
                    item.position.gInstance

                override fun getTitle(): String? = item.title

                override fun getSnippet(): String? = item.snippet

                override val clusterItem: T
                    get() = item
            }
    }
}
