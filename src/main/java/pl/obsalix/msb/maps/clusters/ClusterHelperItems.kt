/*
 * Asks the helper manager to recompute clusters; manager must be assigned first.
 */
package pl.obsalix.msb.maps.clusters

internal class ClusterHelperItems : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    override fun invoke() = manager.getHClusterManager().cluster()

}
