package pl.obsalix.msb.maps.clusters

/**
 * The update is sent as a new toInternalClusterItem wrapper; the result depends on how the Google side
 * matches it to a stored item.
 */
internal class UpdateItemInGoogle : () -> Boolean {
    lateinit var manager: ClusterManager<ClusterItem>
    lateinit var item: ClusterItem

    override fun invoke(): Boolean = manager.getGoogleClusterManager().updateItem(ClusterItem.toInternalClusterItem(item))
}
