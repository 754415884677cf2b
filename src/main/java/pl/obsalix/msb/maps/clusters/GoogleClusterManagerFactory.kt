/*
 * Builds a Google utility ClusterManager over the map's gInstance; context and map must both be
 * assigned before invoke.
 */
package pl.obsalix.msb.maps.clusters

import android.content.Context
import pl.obsalix.msb.maps.Map

internal class GoogleClusterManagerFactory : () -> Any {
    lateinit var context: Context
    lateinit var map: Map

    override fun invoke() =
        com.google.maps.android.clustering.ClusterManager<InternalClusterItem<ClusterItem>>(
            context,
            map.gInstance
        )
}
