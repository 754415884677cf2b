/*
 * Removes one item by sending a fresh toInternalClusterItem wrapper; the Boolean comes from the
 * Google manager.
 */
package pl.obsalix.msb.maps.clusters

internal class RemoveItemFromGoogle : () -> Boolean {
    lateinit var manager: ClusterManager<ClusterItem>
    lateinit var item: ClusterItem
    override fun invoke() = manager.getGoogleClusterManager().removeItem(ClusterItem.toInternalClusterItem(item))

}
