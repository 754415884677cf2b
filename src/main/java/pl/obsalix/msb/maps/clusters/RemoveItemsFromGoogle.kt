/*
 * Wraps each item with toInternalClusterItem into a new list and asks the Google manager to remove
 * them.
 */
package pl.obsalix.msb.maps.clusters

internal class RemoveItemsFromGoogle : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    lateinit var items: Collection<ClusterItem>

    override fun invoke() {
        manager.getGoogleClusterManager().removeItems(
                items.map { ClusterItem.toInternalClusterItem(it) })
    }

}
