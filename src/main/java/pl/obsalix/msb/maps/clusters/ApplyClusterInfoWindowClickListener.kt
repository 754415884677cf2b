/*
 * Installs a Google cluster info-window click handler that reads listener on every event, so a
 * later change to the field applies without invoking again.
 */
package pl.obsalix.msb.maps.clusters

internal class ApplyClusterInfoWindowClickListener : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    var listener: ClusterManager.OnClusterInfoWindowClickListener<ClusterItem>? = null

    override fun invoke() = manager.getGoogleClusterManager().setOnClusterInfoWindowClickListener { item ->
        notifyClusterInfoWindowClick(listener, item)
    }

    companion object {
        /**
         * Converts the Google cluster with Cluster.fromGMSCluster only when a listener is set;
         * with null the event is dropped.
         */
        fun notifyClusterInfoWindowClick(
            listener: ClusterManager.OnClusterInfoWindowClickListener<ClusterItem>?,
            item: com.google.maps.android.clustering.Cluster<InternalClusterItem<ClusterItem>>
        ) {
            listener?.onClusterInfoWindowClick(Cluster.fromGMSCluster(item))
        }
    }
}
