package pl.obsalix.msb.maps.clusters

/**
 * A [ClusterItem] as the Google clustering library takes it, keeping the original item.
 */
interface InternalClusterItem<T : ClusterItem> : com.google.maps.android.clustering.ClusterItem {
    val clusterItem: T

    /**
     * null leaves z-order to the clustering library's default.
     */
    override fun getZIndex(): Float? = null
}
