/*
 * Asks the Google manager to recompute clusters; manager must be assigned first.
 */
package pl.obsalix.msb.maps.clusters

internal class ClusterGoogleItems : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    override fun invoke() = manager.getGoogleClusterManager().cluster()

}
