package pl.obsalix.msb.maps.clusters

/**
 * Converts the item with ClusterItem.toInternalClusterItem before handing it to the Google manager.
 */
internal class AddItemToGoogle : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    lateinit var item: ClusterItem

    override fun invoke() {
        manager.getGoogleClusterManager().addItem(ClusterItem.toInternalClusterItem(item))
    }

}
