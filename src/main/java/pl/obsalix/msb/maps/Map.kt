package pl.obsalix.msb.maps

import android.graphics.Bitmap
import android.location.Location
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.huawei.hms.maps.HuaweiMap
import pl.obsalix.msb.core.ServiceInstance
import pl.obsalix.msb.core.runForService
import pl.obsalix.msb.maps.model.LatLng
import pl.obsalix.msb.maps.model.Marker
import pl.obsalix.msb.maps.model.MarkerOptions
import pl.obsalix.msb.maps.model.Polyline
import pl.obsalix.msb.maps.model.PolylineOptions
import pl.obsalix.msb.maps.model.CameraPosition
import pl.zenteno.android.tabelakalorii.CameraIdleListenerAdapter
import pl.zenteno.android.tabelakalorii.CameraMoveAdapter
import pl.zenteno.android.tabelakalorii.CameraMoveCanceledAdapter
import pl.zenteno.android.tabelakalorii.CameraMoveStartedAdapter
import pl.zenteno.android.tabelakalorii.InfoWindowClickAdapter
import pl.zenteno.android.tabelakalorii.InfoWindowCloseAdapter
import pl.zenteno.android.tabelakalorii.InfoWindowLongClickAdapter
import pl.zenteno.android.tabelakalorii.MapClickAdapter
import pl.zenteno.android.tabelakalorii.MapLoadedCallbackAdapter
import pl.zenteno.android.tabelakalorii.MapLongClickListenerAdapter
import pl.zenteno.android.tabelakalorii.MarkerClickListenerAdapter
import pl.zenteno.android.tabelakalorii.MyLocationButtonClickListenerAdapter
import pl.zenteno.android.tabelakalorii.MyLocationClickListenerAdapter
import pl.zenteno.android.tabelakalorii.PolylineClickListenerAdapter
import pl.zenteno.android.tabelakalorii.SnapshotReadyAdapter

class Map : ServiceInstance {
    constructor(map: GoogleMap) : super(map)

    constructor(map: HuaweiMap) : super(map)

    /**
     * Placeholder listener without callbacks.
     */
    
    interface OnCircleClickListener {
    }
    
    /**
     * Placeholder listener without callbacks.
     */
    interface OnGroundOverlayClickListener  {
    }
    
    /**
     * Placeholder listener without callbacks.
     */
    interface OnIndoorStateChangeListener  {
    }
    
    /**
     * Conversion to the platform listeners is not implemented.
     */
    
    interface OnPoiClickListener  {
    
        companion object {
            @JvmStatic
            fun getGInstance(listener: OnPoiClickListener): GoogleMap.OnPoiClickListener {
                TODO()
            }
    
            @JvmStatic
            fun getHInstance(listener: OnPoiClickListener): HuaweiMap.OnPoiClickListener {
                TODO()
            }
        }
    }
    
    /**
     * Conversion to the platform listeners is not implemented.
     */
    
    interface OnPolygonClickListener  {
    
        companion object {
            @JvmStatic
            fun getGInstance(listener: OnPolygonClickListener): GoogleMap.OnPolygonClickListener {
                TODO()
            }
    
            @JvmStatic
            fun getHInstance(listener: OnPolygonClickListener): HuaweiMap.OnPolygonClickListener {
                TODO()
            }
        }
    }
    
    /**
     * Interface definition for a callback to be invoked when the map is idle after a pan
     * or zoom action.
     */
    
    fun interface OnCameraIdleListener  {
        /**
         * Called when camera movement has ended.
         */
        fun onCameraIdle()
    
        companion object {
            @JvmStatic
            fun getGInstance(listener: OnCameraIdleListener): GoogleMap.OnCameraIdleListener {
                // For Google a lambda is enough, because the platform listener is a single-method
                // interface. The Huawei side delegates to an adapter class instead.
                return GoogleMap.OnCameraIdleListener { listener.onCameraIdle() }
            }
    
            @JvmStatic
            fun getHInstance(listener: OnCameraIdleListener): HuaweiMap.OnCameraIdleListener {
                // The Huawei listener is built by a separate adapter class that wraps this
                // listener.
                return CameraIdleListenerAdapter(listener)
            }
        }
    }
    
    /**
     * Interface definition for a callback to be invoked once every time that the camera starts
     * to move.
     */
    
    fun interface OnCameraMoveStartedListener  {
        /**
         * Called when the camera starts to move.
         *
         * @param reason One of the REASON_* constants defined below.
         */
        fun onCameraMoveStarted(reason: Int)
    
        /**
         * The reason codes are resolved once, when this companion initialises, to the active
         * backend's own values. Compare the `reason` passed to `onCameraMoveStarted` against these
         * fields, not against either SDK's constants directly.
         */
        companion object {
            @JvmField
            val REASON_API_ANIMATION: Int = runForService(
                { HuaweiMap.OnCameraMoveStartedListener.REASON_API_ANIMATION },
                { GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION }
            )
    
            @JvmField
            val REASON_DEVELOPER_ANIMATION: Int = runForService(
                { HuaweiMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION },
                { GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION }
            )
    
            @JvmField
            val REASON_GESTURE: Int = runForService(
                { HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE },
                { GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE }
            )
    
            @JvmStatic
            fun getGInstance(listener: OnCameraMoveStartedListener): GoogleMap.OnCameraMoveStartedListener {
                // The platform's reason code is forwarded unchanged. It matches the fields above
                // only when this companion resolved to the Google backend.
                return GoogleMap.OnCameraMoveStartedListener { reason ->
                    listener.onCameraMoveStarted(
                        reason
                    )
                }
            }
    
            @JvmStatic
            fun getHInstance(listener: OnCameraMoveStartedListener): HuaweiMap.OnCameraMoveStartedListener {
                // Huawei delivery goes through a separate adapter that wraps this listener.
                return CameraMoveStartedAdapter(listener)
            }
        }
    }
    
    /**
     * Interface definition for a callback to be invoked when camera movement has been canceled.
     */
    
    fun interface OnCameraMoveCanceledListener  {
        /**
         * Called when camera movement has been canceled.
         */
        fun onCameraMoveCanceled()
    
        companion object {
            @JvmStatic
            fun getGInstance(listener: OnCameraMoveCanceledListener): GoogleMap.OnCameraMoveCanceledListener {
                // This forwards the cancel event with no arguments.
                return GoogleMap.OnCameraMoveCanceledListener { listener.onCameraMoveCanceled() }
            }
    
            @JvmStatic
            fun getHInstance(listener: OnCameraMoveCanceledListener): HuaweiMap.OnCameraMoveCanceledListener {
                return CameraMoveCanceledAdapter(listener)
            }
        }
    }
    
    /**
     * Interface definition for a callback to be invoked repeatedly while the camera moves.
     */
    
    fun interface OnCameraMoveListener  {
        fun onCameraMove()
    
        companion object {
            @JvmStatic
            fun getGInstance(listener: OnCameraMoveListener): GoogleMap.OnCameraMoveListener {
                // This is called repeatedly while the camera moves, so keep the work inside
                // `onCameraMove` light.
                return GoogleMap.OnCameraMoveListener { listener.onCameraMove() }
            }
    
            @JvmStatic
            fun getHInstance(listener: OnCameraMoveListener): HuaweiMap.OnCameraMoveListener {
                return CameraMoveAdapter(listener)
            }
        }
    }
    
    /**
     * Interface definition for a callback to be invoked when a marker's info window is clicked.
     */
    
    fun interface OnInfoWindowClickListener  {
        /**
         * Called when the info window for a marker has been clicked.
         *
         * @param marker The marker whose info window has been clicked.
         */
        fun onInfoWindowClick(marker: Marker)
    
        companion object {
            @JvmStatic
            fun getGInstance(listener: OnInfoWindowClickListener): GoogleMap.OnInfoWindowClickListener {
                // A new `Marker` wrapper is built for every event. Two callbacks for the same map
                // marker therefore deliver different wrapper objects, so match markers by their
                // contents, not by reference.
                return GoogleMap.OnInfoWindowClickListener { marker -> listener.onInfoWindowClick(Marker(marker)) }
            }
    
            @JvmStatic
            fun getHInstance(listener: OnInfoWindowClickListener): HuaweiMap.OnInfoWindowClickListener {
                // Huawei events reach the listener through a separate adapter class.
                return InfoWindowClickAdapter(listener)
            }
        }
    }
    
    /**
     * Interface definition for a callback to be invoked when a marker's info window is closed.
     */
    
    fun interface OnInfoWindowCloseListener  {
        /**
         * Called when a marker's info window is closed.
         *
         * @param marker The marker whose info window is closed.
         */
        fun onInfoWindowClose(marker: Marker)
    
        companion object {
            @JvmStatic
            fun getGInstance(listener: OnInfoWindowCloseListener): GoogleMap.OnInfoWindowCloseListener {
                // A new `Marker` wrapper is built for each close event.
                return GoogleMap.OnInfoWindowCloseListener { marker ->
                    listener.onInfoWindowClose(
                        Marker(marker)
                    )
                }
            }
    
            @JvmStatic
            fun getHInstance(listener: OnInfoWindowCloseListener): HuaweiMap.OnInfoWindowCloseListener {
                return InfoWindowCloseAdapter(listener)
            }
        }
    }
    
    /**
     * Interface definition for a callback to be invoked when a marker's info window is long-clicked.
     */
    
    fun interface OnInfoWindowLongClickListener  {
        /**
         * Called when an info window for a marker is long-clicked.
         *
         * @param marker The marker whose info window is long-pressed.
         */
        fun onInfoWindowLongClick(marker: Marker)
    
        companion object {
            @JvmStatic
            fun getGInstance(listener: OnInfoWindowLongClickListener): GoogleMap.OnInfoWindowLongClickListener {
                // A new `Marker` wrapper is built for each long click.
                return GoogleMap.OnInfoWindowLongClickListener { marker ->
                    listener.onInfoWindowLongClick(
                        Marker(marker)
                    )
                }
            }
    
            @JvmStatic
            fun getHInstance(listener: OnInfoWindowLongClickListener): HuaweiMap.OnInfoWindowLongClickListener {
                return InfoWindowLongClickAdapter(listener)
            }
        }
    }
    
    /**
     * Interface definition for a callback to be invoked when the map is clicked.
     */
    
    fun interface OnMapClickListener  {
        /**
         * Called when the map is clicked.
         *
         * @param point The position on the map given in latitude/longitude coordinates.
         */
        fun onMapClick(point: LatLng)
    
        companion object {
            @JvmStatic
            fun getGInstance(listener: OnMapClickListener): GoogleMap.OnMapClickListener {
                // The clicked point is rewrapped in this package's `LatLng`, so listeners never
                // receive the SDK type.
                return GoogleMap.OnMapClickListener { point -> listener.onMapClick(LatLng(point)) }
            }
    
            @JvmStatic
            fun getHInstance(listener: OnMapClickListener): HuaweiMap.OnMapClickListener {
                return MapClickAdapter(listener)
            }
        }
    }
    
    /**
     * Interface definition for a callback to be invoked when the map view is fully loaded.
     */
    
    fun interface OnMapLoadedCallback  {
        /**
         * Called when the map view is fully loaded.
         */
        fun onMapLoaded()
    
        companion object {
            @JvmStatic
            fun getGInstance(callback: OnMapLoadedCallback): GoogleMap.OnMapLoadedCallback {
                // This forwards the loaded event to the wrapper callback with no arguments.
                return GoogleMap.OnMapLoadedCallback { callback.onMapLoaded() }
            }
    
            @JvmStatic
            fun getHInstance(callback: OnMapLoadedCallback): HuaweiMap.OnMapLoadedCallback {
                return MapLoadedCallbackAdapter(callback)
            }
        }
    }
    
    /**
     * Interface definition for a callback to be invoked when the map is long clicked.
     */
    
    fun interface OnMapLongClickListener  {
        /**
         * Called when the map is long clicked.
         *
         * @param point The position on the map that has been clicked, given in latitude/longitude
         * coordinates.
         */
        fun onMapLongClick(point: LatLng)
    
        companion object {
            @JvmStatic
            fun getGInstance(listener: OnMapLongClickListener): GoogleMap.OnMapLongClickListener {
                // The point is rewrapped in this package's `LatLng`, the same as for a plain
                // click.
                return GoogleMap.OnMapLongClickListener { point -> listener.onMapLongClick(LatLng(point)) }
            }
    
            @JvmStatic
            fun getHInstance(listener: OnMapLongClickListener): HuaweiMap.OnMapLongClickListener {
                return MapLongClickListenerAdapter(listener)
            }
        }
    }
    
    /**
     * Interface definition for a callback to be invoked when a marker is clicked.
     */
    
    fun interface OnMarkerClickListener  {
        /**
         * Called when the marker is clicked.
         *
         * @param marker The marker that has been clicked.
         * @return True if the click is consumed, false if further processing of the click is needed.
         */
        fun onMarkerClick(marker: Marker): Boolean
    
        companion object {
            @JvmStatic
            fun getGInstance(listener: OnMarkerClickListener): GoogleMap.OnMarkerClickListener {
                // The wrapper's Boolean result goes straight back to the map. Returning true
                // consumes the click, so the map's default marker-click handling is skipped.
                return GoogleMap.OnMarkerClickListener { marker -> listener.onMarkerClick(Marker(marker)) }
            }
    
            @JvmStatic
            fun getHInstance(listener: OnMarkerClickListener): HuaweiMap.OnMarkerClickListener {
                // The adapter receives the HMS marker, and the listener's Boolean result decides
                // whether the click is consumed.
                return MarkerClickListenerAdapter(listener)
            }
        }
    }
    
    /**
     * Interface definition for a callback to be invoked when a marker is dragged.
     */
    
    interface OnMarkerDragListener  {
        fun onMarkerDrag(marker: Marker)
        fun onMarkerDragEnd(marker: Marker)
        fun onMarkerDragStart(marker: Marker)
    
        /**
         * This interface has three callbacks and is not a `fun interface`, so an anonymous object
         * maps each one to its counterpart. Keep the three overrides in step if the interface
         * changes.
         */
        companion object {
            @JvmStatic
            fun getGInstance(listener: OnMarkerDragListener): GoogleMap.OnMarkerDragListener {
                // Each drag event wraps the platform marker anew, so the start, drag and end
                // events for one drag carry distinct `Marker` objects.
                return object : GoogleMap.OnMarkerDragListener {
                    override fun onMarkerDrag(marker: com.google.android.gms.maps.model.Marker) {
                        listener.onMarkerDrag(Marker(marker))
                    }
    
                    override fun onMarkerDragEnd(marker: com.google.android.gms.maps.model.Marker) {
                        listener.onMarkerDragEnd(Marker(marker))
                    }
    
                    override fun onMarkerDragStart(marker: com.google.android.gms.maps.model.Marker) {
                        listener.onMarkerDragStart(Marker(marker))
                    }
                }
            }
    
            @JvmStatic
            fun getHInstance(listener: OnMarkerDragListener): HuaweiMap.OnMarkerDragListener {
                // This mirrors the Google adapter above with HMS marker types. Each callback
                // forwards only to the listener method of the same name.
                return object : HuaweiMap.OnMarkerDragListener {
                    override fun onMarkerDrag(marker: com.huawei.hms.maps.model.Marker) {
                        listener.onMarkerDrag(Marker(marker))
                    }
    
                    override fun onMarkerDragEnd(marker: com.huawei.hms.maps.model.Marker) {
                        listener.onMarkerDragEnd(Marker(marker))
                    }
    
                    override fun onMarkerDragStart(marker: com.huawei.hms.maps.model.Marker) {
                        listener.onMarkerDragStart(Marker(marker))
                    }
                }
            }
        }
    }
    
    /**
     * Interface definition for a callback to be invoked when the My Location button is clicked.
     */
    
    fun interface OnMyLocationButtonClickListener  {
        /**
         * Called when the My Location button is clicked.
         *
         * Return true if the listener has consumed the event; false otherwise.
         */
        fun onMyLocationButtonClick(): Boolean
    
        companion object {
            @JvmStatic
            fun getGInstance(listener: OnMyLocationButtonClickListener): GoogleMap.OnMyLocationButtonClickListener {
                // The Boolean result is returned to the map. True means the listener consumed the
                // button click.
                return GoogleMap.OnMyLocationButtonClickListener { listener.onMyLocationButtonClick() }
            }
    
            @JvmStatic
            fun getHInstance(listener: OnMyLocationButtonClickListener): HuaweiMap.OnMyLocationButtonClickListener {
                return MyLocationButtonClickListenerAdapter(listener)
            }
        }
    }
    
    /**
     * Interface definition for a callback to be invoked when the my-location dot is clicked.
     */
    
    fun interface OnMyLocationClickListener  {
        /**
         * Called when the my-location dot is tapped/clicked.
         *
         * @param location A Location object containing geographic coordinates.
         */
        fun onMyLocationClick(location: Location)
    
        companion object {
            @JvmStatic
            fun getGInstance(listener: OnMyLocationClickListener): GoogleMap.OnMyLocationClickListener {
                // The platform `Location` is handed over as is, because this interface uses
                // `android.location.Location` directly instead of a wrapper type.
                return GoogleMap.OnMyLocationClickListener { location -> listener.onMyLocationClick(location) }
            }
    
            @JvmStatic
            fun getHInstance(listener: OnMyLocationClickListener): HuaweiMap.OnMyLocationClickListener {
                return MyLocationClickListenerAdapter(listener)
            }
        }
    }
    
    /**
     * Interface definition for a callback to be invoked when a polyline is clicked.
     */
    
    interface OnPolylineClickListener  {
        fun onPolylineClick(polyline: Polyline)
    
        companion object {
            @JvmStatic
            fun getGInstance(listener: OnPolylineClickListener): GoogleMap.OnPolylineClickListener {
                // Each click wraps the platform polyline in a new `Polyline` object.
                return GoogleMap.OnPolylineClickListener { polyline ->
                    listener.onPolylineClick(
                        Polyline(polyline)
                    )
                }
            }
    
            @JvmStatic
            fun getHInstance(listener: OnPolylineClickListener): HuaweiMap.OnPolylineClickListener {
                return PolylineClickListenerAdapter(listener)
            }
        }
    }
    
    /**
     * Callback interface for reporting the status of camera animations and movements.
     */
    
    interface CancellableCallback  {
        /**
         * Invoked when an animation or movement has been canceled.
         */
        fun onCancel()
    
        /**
         * Invoked when the camera movement or animation finishes.
         */
        fun onFinish()
    
        companion object {
            @JvmStatic
            fun getGInstance(callback: CancellableCallback): GoogleMap.CancelableCallback {
                // Both callbacks are forwarded one-to-one. Note the spelling difference: this
                // interface is `CancellableCallback`, while both SDKs use `CancelableCallback`.
                return object : GoogleMap.CancelableCallback {
                    override fun onCancel() {
                        callback.onCancel()
                    }
    
                    override fun onFinish() {
                        callback.onFinish()
                    }
                }
            }
    
            @JvmStatic
            fun getHInstance(callback: CancellableCallback): HuaweiMap.CancelableCallback {
                // This mirrors the Google adapter, forwarding `onCancel` and `onFinish`
                // one-to-one.
                return object : HuaweiMap.CancelableCallback {
                    override fun onCancel() {
                        callback.onCancel()
                    }
    
                    override fun onFinish() {
                        callback.onFinish()
                    }
                }
            }
        }
    }
    
    /**
     * Provides custom views for a marker's info window.
     */
    
    interface InfoWindowAdapter  {
        fun getInfoWindow(marker: Marker): View?
    
        fun getInfoContents(marker: Marker): View?
    
        companion object {
            @JvmStatic
            fun getGInstance(adapter: InfoWindowAdapter): GoogleMap.InfoWindowAdapter {
                // Both methods may return null, and that null is passed straight back to the map
                // unchanged.
                return object : GoogleMap.InfoWindowAdapter {
                    override fun getInfoWindow(marker: com.google.android.gms.maps.model.Marker): View? {
                        // Every call builds a fresh `Marker` wrapper, so any per-marker state has
                        // to be looked up from the marker's contents, not cached on the wrapper
                        // object.
                        return adapter.getInfoWindow(Marker(marker))
                    }
    
                    override fun getInfoContents(marker: com.google.android.gms.maps.model.Marker): View? {
                        return adapter.getInfoContents(Marker(marker))
                    }
                }
            }
    
            @JvmStatic
            fun getHInstance(adapter: InfoWindowAdapter): HuaweiMap.InfoWindowAdapter {
                // This is the HMS counterpart of the Google adapter above, and either method may
                // return null.
                return object : HuaweiMap.InfoWindowAdapter {
                    override fun getInfoWindow(marker: com.huawei.hms.maps.model.Marker): View? {
                        return adapter.getInfoWindow(Marker(marker))
                    }
    
                    override fun getInfoContents(marker: com.huawei.hms.maps.model.Marker): View? {
                        return adapter.getInfoContents(Marker(marker))
                    }
                }
            }
        }
    }
    
    /**
     * Callback interface for a photo that has been snapshot from the map.
     */
    
    interface SnapshotReadyCallback  {
        /**
         * Invoked when the snapshot is ready.
         *
         * @param snapshot The snapshot, or null.
         */
        fun onSnapshotReady(snapshot: Bitmap?)
    
        companion object {
            @JvmStatic
            fun getGInstance(callback: SnapshotReadyCallback): GoogleMap.SnapshotReadyCallback {
                // The bitmap may be null and is passed through without a check, so
                // `onSnapshotReady` has to handle null.
                return GoogleMap.SnapshotReadyCallback { snapshot ->
                    callback.onSnapshotReady(
                        snapshot
                    )
                }
            }
    
            @JvmStatic
            fun getHInstance(callback: SnapshotReadyCallback): HuaweiMap.SnapshotReadyCallback {
                return SnapshotReadyAdapter(callback)
            }
        }
    }
    
    /**
     * Casts the wrapped instance on every access. If the object passed to `ServiceInstance` is not
     * a `GoogleMap`, this throws `ClassCastException`, so read it only on the Google path.
     */
    val gInstance: GoogleMap
        get() = instance as GoogleMap
    
    /**
     * Casts on every access, like `gInstance`. This throws `ClassCastException` unless the wrapped
     * instance is a `HuaweiMap`, so read it only inside the Huawei branch of `runForService`.
     */
    val hInstance: HuaweiMap
        get() = instance as HuaweiMap
    
    
    /**
     * Each call adds the marker on whichever backend `runForService` picks. The first lambda is
     * the Huawei branch and the second the Google branch, the same order used by every constant in
     * this file. On the Google side the returned marker is forced non-null with `!!`, so a null
     * result there throws `NullPointerException` instead of being wrapped.
     */
    fun addMarker(markerOptions: MarkerOptions): Marker {
        return runForService(
            { Marker(hInstance.addMarker(markerOptions.getHInstance())) },
            { Marker(gInstance.addMarker(markerOptions.getGInstance())!!) })
    }

    fun addPolyline(polylineOptions: PolylineOptions) = runForService(
        { AddPolylineHuawei().also { it.map = this; it.polylineOptions = polylineOptions } },
        { AddPolylineGoogle().also { it.map = this; it.polylineOptions = polylineOptions } })()

    fun moveCamera(cameraUpdate: CameraUpdate) =
        runForService({ MapMoveCameraHuawei(this, cameraUpdate) }, { MapMoveCameraGoogle(this, cameraUpdate) })()

    val cameraPosition: CameraPosition
        get() = runForService(
            { GetCameraPositionHuawei().also { it.map = this } },
            { GetCameraPositionGoogle().also { it.map = this } })()

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) = runForService(
        { MapSetOnCameraIdleListenerHuawei(this, listener) }, { MapSetOnCameraIdleListenerGoogle(this, listener) })()
    
    /**
     * Each map type is resolved once, when this companion is first initialised, from the backend
     * `runForService` reports at that moment. Pass these values to the map, not the raw SDK
     * constants, so the code works on either backend.
     */
    companion object {
    
        /**
         * Basic map. Streets and points of interest.
         */
        @JvmField
        val MAP_TYPE_NORMAL: Int = runForService(
                { HuaweiMap.MAP_TYPE_NORMAL }, { GoogleMap.MAP_TYPE_NORMAL }
        )
    
        /**
         * Satellite map with no labels.
         */
        @JvmField
        val MAP_TYPE_SATELLITE: Int = runForService(
                { HuaweiMap.MAP_TYPE_SATELLITE }, { GoogleMap.MAP_TYPE_SATELLITE }
        )
    
        /**
         * Map which indicates the topographic structure of a region.
         */
        @JvmField
        val MAP_TYPE_TERRAIN: Int = runForService(
                { HuaweiMap.MAP_TYPE_TERRAIN }, { GoogleMap.MAP_TYPE_TERRAIN }
        )
    
        /**
         * Satellite map with a transparent layer showing the streets and points of interest.
         */
        @JvmField
        val MAP_TYPE_HYBRID: Int = runForService(
                { HuaweiMap.MAP_TYPE_HYBRID }, { GoogleMap.MAP_TYPE_HYBRID }
        )
    
        /**
         * Map with no tiles, no labels or roads.
         */
        @JvmField
        val MAP_TYPE_NONE: Int = runForService(
                { HuaweiMap.MAP_TYPE_NONE }, { GoogleMap.MAP_TYPE_NONE }
        )
    }
    
}
