/*
 * Every call picks one of two lambdas through runForService: the first works on HClusterManager,
 * the second on the Google utility ClusterManager. The constructor does the same to build the
 * backing manager, invoking the chosen factory once and handing its result to ServiceInstance.
 * Item operations build a small command object, fill its manager and data fields, and invoke it
 * immediately. Map callbacks call straight into the backing manager, passing the Marker's
 * gInstance on the Google branch.
 */
package pl.obsalix.msb.maps.clusters

import android.content.Context
import android.view.View
import pl.obsalix.msb.core.ServiceInstance
import pl.obsalix.msb.core.runForService
import pl.obsalix.msb.maps.Map
import pl.obsalix.msb.maps.model.Marker

/**
 * Wraps one backing cluster manager, fetched via getInstance(), and routes each map callback to it
 * through runForService: the HClusterManager path on HMS, the Google path otherwise.
 */
class ClusterManager<T : ClusterItem>(context: Context, map: Map) : ServiceInstance(
    runForService(
        { HelperClusterManagerFactory().also { it.map = map } },
        { GoogleClusterManagerFactory().also { it.context = context; it.map = map } })()
),
    Map.OnCameraIdleListener,
    Map.OnMarkerClickListener,
    Map.OnMarkerDragListener,
    Map.OnInfoWindowClickListener,
    Map.OnInfoWindowLongClickListener,
    Map.InfoWindowAdapter {

    // If getInstance() holds the other branch's manager, this cast throws ClassCastException; the
    // generic T itself is not checked.
    fun getHClusterManager() = getInstance() as HClusterManager<T>
    fun getGoogleClusterManager() =
        getInstance() as com.google.maps.android.clustering.ClusterManager<InternalClusterItem<T>>

    // Command classes take ClusterManager<ClusterItem>; this unchecked cast lets a
    // ClusterManager<T> pass itself, and erasure means no runtime check happens.
    @Suppress("UNCHECKED_CAST")
    private val self get() = this as ClusterManager<ClusterItem>

    // Each call creates a new command object, so nothing is kept between calls; only the Google
    // command wraps the item.
    fun addItem(item: T) = runForService(
        { AddItemToHelper().also { it.manager = self; it.item = item } },
        { AddItemToGoogle().also { it.manager = self; it.item = item } })()

    fun addItems(items: Collection<T>) = runForService(
        { AddItemsToHelper().also { it.manager = self; it.items = items } },
        { AddItemsToGoogle().also { it.manager = self; it.items = items } })()

    fun clearItems() = runForService(
        { ClearItemsHelper().also { it.manager = self } }, { ClearItemsGoogle().also { it.manager = self } })()

    fun cluster() = runForService(
        { ClusterHelperItems().also { it.manager = self } }, { ClusterGoogleItems().also { it.manager = self } })()

    override fun onCameraIdle() = runForService({
        getHClusterManager().onCameraIdle()
    }) {
        getGoogleClusterManager().onCameraIdle()
    }

    // The chosen branch's Boolean is returned as the click result; the Google branch receives the
    // underlying gInstance rather than the wrapper.
    override fun onMarkerClick(marker: Marker) =
        runForService({ getHClusterManager().onMarkerClick(marker) }) {
            getGoogleClusterManager().onMarkerClick(marker.gInstance)
        }

    override fun onInfoWindowClick(marker: Marker) =
        runForService({ getHClusterManager().onInfoWindowClick(marker) }) {
            getGoogleClusterManager().onInfoWindowClick(marker.gInstance)
        }

    override fun onMarkerDragStart(marker: Marker) =
        runForService({ getHClusterManager().markerManager.onMarkerDragStart(marker) }) {
            getGoogleClusterManager().markerManager.onMarkerDragStart(marker.gInstance)
        }

    override fun onMarkerDragEnd(marker: Marker) =
        runForService({ getHClusterManager().markerManager.onMarkerDragEnd(marker) }) {
            getGoogleClusterManager().markerManager.onMarkerDragEnd(marker.gInstance)
        }

    // Unlike onInfoWindowClick, the Google branch routes long clicks to markerManager rather than
    // to the cluster manager itself.
    override fun onInfoWindowLongClick(marker: Marker) =
        runForService({ getHClusterManager().onInfoWindowLongClick(marker) }) {
            getGoogleClusterManager().markerManager.onInfoWindowLongClick(marker.gInstance)
        }

    override fun onMarkerDrag(marker: Marker) =
        runForService({ getHClusterManager().markerManager.onMarkerDrag(marker) }) {
            getGoogleClusterManager().markerManager.onMarkerDrag(marker.gInstance)
        }

    // The view from the branch's marker manager is returned as is, including null.
    override fun getInfoWindow(marker: Marker): View? =
        runForService({ getHClusterManager().markerManager.getInfoWindow(marker) }) {
            getGoogleClusterManager().markerManager.getInfoWindow(marker.gInstance)
        }

    override fun getInfoContents(marker: Marker): View? =
        runForService({ getHClusterManager().markerManager.getInfoContents(marker) }) {
            getGoogleClusterManager().markerManager.getInfoContents(marker.gInstance)
        }

    // The Boolean from onClusterItemClick becomes the Google item click handler's result through
    // ApplyClusterItemClickListener.
    interface OnClusterItemClickListener<T : ClusterItem> {
        fun onClusterItemClick(item: T): Boolean
    }

    interface OnClusterInfoWindowClickListener<T : ClusterItem> {
        fun onClusterInfoWindowClick(cluster: Cluster<T>)
    }

    interface OnClusterItemInfoWindowClickListener<T : ClusterItem> {
        fun onClusterItemInfoWindowClick(item: T)
    }

    // The Boolean from onClusterClick becomes the Google cluster click handler's result; no
    // listener yields false.
    interface OnClusterClickListener<T : ClusterItem> {
        fun onClusterClick(cluster: Cluster<T>): Boolean
    }

    interface OnClusterItemInfoWindowLongClickListener<T : ClusterItem> {
        fun onClusterItemInfoWindowLongClick(item: T)
    }

    interface OnClusterInfoWindowLongClickListener<T : ClusterItem> {
        fun onClusterInfoWindowLongClick(cluster: Cluster<T>)
    }
}
