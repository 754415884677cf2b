/*
 * Invoke has an empty body, so running this object changes nothing.
 */
package pl.obsalix.msb.maps.clusters

internal object NoOpClusterInfoWindowClick : () -> Unit {
    override fun invoke() {
    }

}
