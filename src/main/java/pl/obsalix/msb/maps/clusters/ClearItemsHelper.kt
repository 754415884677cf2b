/*
 * Empties the helper manager's items; assign the manager field before invoking.
 */
package pl.obsalix.msb.maps.clusters

internal class ClearItemsHelper : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>

    override fun invoke() = manager.getHClusterManager().clearItems()

}
