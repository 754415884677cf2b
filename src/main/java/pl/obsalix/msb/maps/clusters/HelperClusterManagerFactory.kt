/*
 * Builds an HClusterManager bound to map; assign map before invoking.
 */
package pl.obsalix.msb.maps.clusters

import pl.obsalix.msb.maps.Map

internal class HelperClusterManagerFactory : () -> Any {
    lateinit var map: Map

    override fun invoke() = HClusterManager<ClusterItem>(map)

}
