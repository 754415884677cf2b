/*
 * Builds a fresh algorithm with createAlgorithm on each invoke and installs it on the Google
 * manager.
 */
package pl.obsalix.msb.maps.clusters

internal class ApplyAlgorithm : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    lateinit var algorithm: Algorithm<ClusterItem>

    override fun invoke() = manager.getGoogleClusterManager().setAlgorithm(algorithm.createAlgorithm())

}
