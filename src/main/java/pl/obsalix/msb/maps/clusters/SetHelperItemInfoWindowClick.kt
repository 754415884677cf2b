/*
 * Gives the item info-window click listener straight to the helper manager; listener is lateinit,
 * so assign it first.
 */
package pl.obsalix.msb.maps.clusters

internal class SetHelperItemInfoWindowClick : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    lateinit var listener: ClusterManager.OnClusterItemInfoWindowClickListener<ClusterItem>

    override fun invoke() = manager.getHClusterManager()
        .setOnClusterItemInfoWindowClickListener(listener)

}
