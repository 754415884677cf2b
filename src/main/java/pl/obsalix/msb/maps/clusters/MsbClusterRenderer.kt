package pl.obsalix.msb.maps.clusters

import pl.obsalix.msb.maps.model.MarkerOptions

/**
 * Draws cluster items: on Google as a clustering-library renderer, on Huawei as marker options
 * made per item.
 */
interface MsbClusterRenderer<T : ClusterItem> {
    fun getGoogleRenderer(): com.google.maps.android.clustering.view.ClusterRenderer<InternalClusterItem<T>>

    /**
     * The function maps one item to its marker's options; it draws nothing itself.
     */
    fun getHRenderer(): (T) -> MarkerOptions
}
