/*
 * A cluster described apart from any map backend.
 */
package pl.obsalix.msb.maps.clusters

import pl.obsalix.msb.maps.model.LatLng

interface Cluster<T : ClusterItem> {
    val position: LatLng
    val items: Collection<T>
    val size: Int

    companion object {
        /**
         * Position, items and size are read once when the object is built, so later changes to the
         * Google cluster do not show; each item is unwrapped to its original T.
         */
        inline fun <Z: InternalClusterItem<T>, T: ClusterItem> fromGMSCluster(item: com.google.maps.android.clustering.Cluster<Z>) : Cluster<T> = object : Cluster<T> {
            override val position: LatLng = LatLng(item.position)
            override val items: Collection<T> = item.items.map { it.clusterItem }
            override val size: Int = item.size
        }
    }
}
