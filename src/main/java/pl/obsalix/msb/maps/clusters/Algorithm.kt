/*
 * Base for picking the Google clustering algorithm that runs on wrapped items.
 */
package pl.obsalix.msb.maps.clusters

abstract class Algorithm<T : ClusterItem> {
    abstract fun createAlgorithm(): com.google.maps.android.clustering.algo.Algorithm<InternalClusterItem<T>>
}
