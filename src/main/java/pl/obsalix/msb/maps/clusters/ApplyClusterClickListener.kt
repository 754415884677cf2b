/*
 * Installs a Google cluster click handler that reads the listener field on every click, so
 * assigning listener later takes effect without invoking again.
 */
package pl.obsalix.msb.maps.clusters

internal class ApplyClusterClickListener : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    var listener: ClusterManager.OnClusterClickListener<ClusterItem>? = null

    override fun invoke() = manager.getGoogleClusterManager().setOnClusterClickListener { cluster ->
        notifyClusterClick(listener, cluster)
    }

    companion object {
        /**
         * With a null listener this returns false; otherwise it converts with
         * Cluster.fromGMSCluster and returns the listener's own result.
         */
        fun notifyClusterClick(
            listener: ClusterManager.OnClusterClickListener<ClusterItem>?,
            cluster: com.google.maps.android.clustering.Cluster<InternalClusterItem<ClusterItem>>
        ): Boolean = listener?.onClusterClick(Cluster.fromGMSCluster(cluster)) ?: false
    }
}
