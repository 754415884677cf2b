package pl.obsalix.msb.maps.clusters

/**
 * Each item is converted with toInternalClusterItem, so the Google manager receives a new list, one wrapper
 * per item in the same order.
 */
internal class AddItemsToGoogle : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    lateinit var items: Collection<ClusterItem>

    override fun invoke() {
        manager.getGoogleClusterManager().addItems(
                items.map { ClusterItem.toInternalClusterItem(it) })
    }

}
