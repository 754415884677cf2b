/*
 * Presents a wrapped Cluster to Google's clustering API; cluster must be set first, and getItems
 * builds new wrapper objects on every call.
 */
package pl.obsalix.msb.maps.clusters

class ClusterGmsAdapter : com.google.maps.android.clustering.Cluster<InternalClusterItem<ClusterItem>> {
    lateinit var cluster: Cluster<ClusterItem>

    override fun getItems(): Collection<InternalClusterItem<ClusterItem>> = cluster.items.map {
        ClusterItem.toInternalClusterItem(
            it
        )
    }

    override fun getSize(): Int = cluster.size

    override fun getPosition(): com.google.android.gms.maps.model.LatLng = cluster.position.gInstance
}
