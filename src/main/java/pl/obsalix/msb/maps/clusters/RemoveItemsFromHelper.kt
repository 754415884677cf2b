/*
 * Hands the collection unchanged to the helper manager's removeItems; assign both fields first.
 */
package pl.obsalix.msb.maps.clusters

internal class RemoveItemsFromHelper : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    lateinit var items: Collection<ClusterItem>

    override fun invoke() = manager.getHClusterManager().removeItems(items)

}
