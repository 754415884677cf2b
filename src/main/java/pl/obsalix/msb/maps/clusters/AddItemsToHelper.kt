/*
 * Passes the whole collection unchanged to the helper manager; set manager and items before
 * invoking.
 */
package pl.obsalix.msb.maps.clusters

internal class AddItemsToHelper : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    lateinit var items: Collection<ClusterItem>

    override fun invoke() = manager.getHClusterManager().addItems(items)

}
