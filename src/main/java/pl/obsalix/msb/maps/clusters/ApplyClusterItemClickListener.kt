package pl.obsalix.msb.maps.clusters

/**
 * Installs or clears the Google item click handler, depending on whether listener is set when
 * invoke runs.
 */
internal class ApplyClusterItemClickListener : () -> Unit {
    var listener: ClusterManager.OnClusterItemClickListener<ClusterItem>? = null
    lateinit var manager: ClusterManager<ClusterItem>

    /**
     * The non-null listener is captured here, so assigning listener afterwards has no effect until
     * invoke runs again. The let block yields Unit, which is never null, so the elvis branch runs
     * only for a null listener and clears the Google handler.
     */
    override fun invoke() = listener?.let { outerListener ->
        manager.getGoogleClusterManager().setOnClusterItemClickListener { item ->
            notifyClusterItemClick(outerListener, item)
        }
    } ?: manager.getGoogleClusterManager().setOnClusterItemClickListener(null)

    companion object {
        // Unwraps the internal item with clusterItem and returns the listener's consumed flag.
        fun notifyClusterItemClick(
            listener: ClusterManager.OnClusterItemClickListener<ClusterItem>,
            item: InternalClusterItem<ClusterItem>
        ): Boolean = listener.onClusterItemClick(item.clusterItem)
    }
}
