/*
 * Adds one item, unwrapped, to the helper manager; set both fields before invoking.
 */
package pl.obsalix.msb.maps.clusters

internal class AddItemToHelper : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    lateinit var item: ClusterItem

    override fun invoke() = manager.getHClusterManager().addItem(item)

}
