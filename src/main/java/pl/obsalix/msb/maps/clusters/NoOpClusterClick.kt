/*
 * A stateless action whose invoke does nothing and returns Unit.
 */
package pl.obsalix.msb.maps.clusters

internal object NoOpClusterClick : () -> Unit {
    override fun invoke() {
    }

}
