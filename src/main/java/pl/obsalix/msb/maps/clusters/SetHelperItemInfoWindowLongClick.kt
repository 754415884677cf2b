/*
 * Passes the long-click listener unchanged to the helper manager; an unassigned manager or
 * listener throws UninitializedPropertyAccessException on invoke.
 */
package pl.obsalix.msb.maps.clusters

internal class SetHelperItemInfoWindowLongClick : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    lateinit var listener: ClusterManager.OnClusterItemInfoWindowLongClickListener<ClusterItem>
    override fun invoke() = manager.getHClusterManager()
        .setOnClusterItemInfoWindowLongClickListener(listener)

}
