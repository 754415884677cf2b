/*
 * Turns Google-side cluster animation on or off; animated is false if left unset.
 */
package pl.obsalix.msb.maps.clusters

internal class ApplyAnimation : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    var animated: Boolean = false

    override fun invoke() = manager.getGoogleClusterManager().setAnimation(animated)

}
