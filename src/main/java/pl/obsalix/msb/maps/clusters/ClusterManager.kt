package pl.obsalix.msb.maps.clusters

import android.view.View
import pl.obsalix.msb.core.ServiceInstance
import pl.obsalix.msb.core.runForService
import pl.obsalix.msb.maps.Map
import pl.obsalix.msb.maps.model.Marker

/**
 * Wraps one backing cluster manager, fetched via getInstance(), and routes each map callback to it
 * through callWithFallback: the HClusterManager path first, the Google path otherwise.
 */
class ClusterManager<T : ClusterItem> protected constructor() : ServiceInstance(null),
    Map.OnCameraIdleListener,
    Map.OnMarkerClickListener,
    Map.OnMarkerDragListener,
    Map.OnInfoWindowClickListener,
    Map.OnInfoWindowLongClickListener,
    Map.InfoWindowAdapter {

    /**
     * The cast is unchecked; it only succeeds when the instance was built by
     * HelperClusterManagerFactory.
     */
    fun getHClusterManager() = getInstance() as HClusterManager<T>
    /**
     * The Google manager is typed on InternalClusterItem<T>, so items and markers crossing into it
     * must be converted first.
     */
    fun getGoogleClusterManager() =
        getInstance() as com.google.maps.android.clustering.ClusterManager<InternalClusterItem<T>>

    override fun onCameraIdle() = runForService({
        getHClusterManager().onCameraIdle()
    }) {
        getGoogleClusterManager().onCameraIdle()
    }

    /**
     * The returned Boolean comes straight from the backing manager, so callers see the same
     * consumed-or-not result on both paths.
     */
    override fun onMarkerClick(marker: Marker) =
        runForService({ getHClusterManager().onMarkerClick(marker) }) {
            getGoogleClusterManager().onMarkerClick(marker.getGInstance())
        }

    override fun onInfoWindowClick(marker: Marker) =
        runForService({ getHClusterManager().onInfoWindowClick(marker) }) {
            getGoogleClusterManager().onInfoWindowClick(marker.getGInstance())
        }

    override fun onMarkerDragStart(marker: Marker) =
        runForService({ getHClusterManager().markerManager.onMarkerDragEnd(marker) }) {
            getGoogleClusterManager().i().onMarkerDragEnd(marker.getGInstance())
        }

    override fun onMarkerDragEnd(marker: Marker) =
        runForService({ getHClusterManager().markerManager.onMarkerDragEnd(marker) }) {
            getGoogleClusterManager().i().onMarkerDragEnd(marker.getGInstance())
        }

    override fun onInfoWindowLongClick(marker: Marker) =
        runForService({ getHClusterManager().onInfoWindowLongClick(marker) }) {
            getGoogleClusterManager().i().onInfoWindowLongClick(marker.getGInstance())
        }

    override fun onMarkerDrag(marker: Marker) =
        runForService({ getHClusterManager().markerManager.onMarkerDrag(marker) }) {
            getGoogleClusterManager().i().onMarkerDrag(marker.getGInstance())
        }

    /**
     * A null View is passed through unchanged from the backing manager.
     */
    override fun getInfoWindow(marker: Marker): View? =
        runForService({ getHClusterManager().markerManager.getInfoWindow(marker) }) {
            getGoogleClusterManager().i().getInfoWindow(marker.getGInstance())
        }

    override fun getInfoContents(marker: Marker): View? =
        runForService({ getHClusterManager().markerManager.getInfoContents(marker) }) {
            getGoogleClusterManager().i().getInfoContents(marker.getGInstance())
        }

    /**
     * Returning true from this callback reports the click as consumed.
     */
    interface OnClusterItemClickListener<T : ClusterItem> {
        fun onClusterItemClick(item: T): Boolean
    }

    interface OnClusterInfoWindowClickListener<T : ClusterItem> {
        fun onClusterInfoWindowClick(cluster: Cluster<T>)
    }

    interface OnClusterItemInfoWindowClickListener<T : ClusterItem> {
        fun onClusterItemInfoWindowClick(item: T)
    }

    /**
     * Returning true from this callback reports the click as consumed.
     */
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
