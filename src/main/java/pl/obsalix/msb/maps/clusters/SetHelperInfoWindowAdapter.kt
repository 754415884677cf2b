/*
 * Passes the adapter unchanged to the helper manager; unlike the Google path, adapter cannot be
 * null.
 */
package pl.obsalix.msb.maps.clusters

import pl.obsalix.msb.maps.Map

internal class SetHelperInfoWindowAdapter : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    lateinit var adapter: Map.InfoWindowAdapter

    override fun invoke() = manager.getHClusterManager().setInfoWindowAdapter(adapter)

}
