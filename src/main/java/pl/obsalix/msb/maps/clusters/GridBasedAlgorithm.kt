/*
 * Selects Google's grid-based clustering algorithm; each createAlgorithm call returns a new
 * instance.
 */
package pl.obsalix.msb.maps.clusters

class GridBasedAlgorithm<T : ClusterItem> : Algorithm<T>() {
    override fun createAlgorithm(): com.google.maps.android.clustering.algo.Algorithm<InternalClusterItem<T>> {
        return com.google.maps.android.clustering.algo.GridBasedAlgorithm()
    }
}
