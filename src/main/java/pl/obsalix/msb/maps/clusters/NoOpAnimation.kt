/*
 * An empty action: invoke returns Unit without touching any state.
 */
package pl.obsalix.msb.maps.clusters

internal object NoOpAnimation : () -> Unit {
    override fun invoke() {
    }

}
