/*
 * Installs the renderer from renderer.getGoogleRenderer on the Google manager; assign both fields
 * first.
 */
package pl.obsalix.msb.maps.clusters

internal class SetGoogleRenderer : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    lateinit var renderer: MsbClusterRenderer<ClusterItem>

    override fun invoke() = manager.getGoogleClusterManager().setRenderer(renderer.getGoogleRenderer())
}
