/*
 * Invoking it has no effect and returns Unit; it holds no state.
 */
package pl.obsalix.msb.maps.clusters

internal object NoOpAlgorithm : () -> Unit {
    override fun invoke() {
    }

}
