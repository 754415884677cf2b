/*
 * Updates the unwrapped item in the helper manager, returning that manager's Boolean.
 */
package pl.obsalix.msb.maps.clusters

internal class UpdateItemInHelper : () -> Boolean {
    lateinit var manager: ClusterManager<ClusterItem>
    lateinit var item: ClusterItem

    override fun invoke() = manager.getHClusterManager().updateItem(item)
}
