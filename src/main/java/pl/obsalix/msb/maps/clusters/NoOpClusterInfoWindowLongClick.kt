/*
 * Does nothing on invoke; the object carries no fields or state.
 */
package pl.obsalix.msb.maps.clusters

internal object NoOpClusterInfoWindowLongClick : () -> Unit {
    override fun invoke() {
    }

}
