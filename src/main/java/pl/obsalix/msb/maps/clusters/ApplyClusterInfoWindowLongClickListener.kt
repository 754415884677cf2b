/*
 * Installs a Google cluster info-window long-click handler that reads listener on every event, so
 * a later change to the field applies without invoking again.
 */
package pl.obsalix.msb.maps.clusters

internal class ApplyClusterInfoWindowLongClickListener : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    var listener: ClusterManager.OnClusterInfoWindowLongClickListener<ClusterItem>? = null

    override fun invoke() = manager.getGoogleClusterManager().setOnClusterInfoWindowLongClickListener { item ->
        notifyClusterInfoWindowLongClick(listener, item)
    }

    companion object {
        /**
         * Converts the Google cluster with Cluster.fromGMSCluster only when a listener is set;
         * with null the long click is dropped.
         */
        fun notifyClusterInfoWindowLongClick(
            listener: ClusterManager.OnClusterInfoWindowLongClickListener<ClusterItem>?,
            item: com.google.maps.android.clustering.Cluster<InternalClusterItem<ClusterItem>>
        ) {
            listener?.onClusterInfoWindowLongClick(Cluster.fromGMSCluster(item))
        }
    }
}
