/*
 * Installs renderer.getHRenderer() on the helper manager; both fields must be set before invoke.
 */
package pl.obsalix.msb.maps.clusters

internal class SetHelperRenderer : () -> Unit {
    lateinit var manager: ClusterManager<ClusterItem>
    lateinit var renderer: MsbClusterRenderer<ClusterItem>

    override fun invoke() = manager.getHClusterManager().setRenderer(renderer.getHRenderer())
}
