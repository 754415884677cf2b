package pl.obsalix.msb.maps.clusters

import pl.obsalix.msb.maps.Map

/**
 * A null adapter is passed on as null, clearing the Google-side adapter; a non-null one is
 * converted with getGInstance.
 */
internal class SetGoogleInfoWindowAdapter : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    var adapter: Map.InfoWindowAdapter? = null

    override fun invoke() = manager.getGoogleClusterManager().markerCollection
        .setInfoWindowAdapter(adapter?.let { Map.InfoWindowAdapter.getGInstance(it) })

}
