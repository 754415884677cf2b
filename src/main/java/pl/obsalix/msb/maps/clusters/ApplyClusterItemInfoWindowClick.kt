package pl.obsalix.msb.maps.clusters

/**
 * Registers a Google item info-window click handler that unwraps each InternalClusterItem and
 * passes its clusterItem to listener.
 */
internal class ApplyClusterItemInfoWindowClick : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    var listener: ClusterManager.OnClusterItemInfoWindowClickListener<ClusterItem>? = null

    /**
     * The handler is installed even while listener is null, and it reads the field on every event,
     * so setting listener later takes effect without invoking again.
     */
    override fun invoke() = manager.getGoogleClusterManager().setOnClusterItemInfoWindowClickListener { item ->
        notifyClusterItemInfoWindowClick(listener, item)
    }

    companion object {
        /**
         * With a null listener the event is dropped and clusterItem is not called.
         */
        fun notifyClusterItemInfoWindowClick(
            listener: ClusterManager.OnClusterItemInfoWindowClickListener<ClusterItem>?,
            item: InternalClusterItem<ClusterItem>
        ) {
            listener?.onClusterItemInfoWindowClick(item.clusterItem)
        }
    }
}
