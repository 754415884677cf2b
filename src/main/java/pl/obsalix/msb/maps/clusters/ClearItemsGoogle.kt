/*
 * Empties the Google manager's items; the manager field must be assigned first.
 */
package pl.obsalix.msb.maps.clusters

internal class ClearItemsGoogle : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>

    override fun invoke() = manager.getGoogleClusterManager().clearItems()

}
