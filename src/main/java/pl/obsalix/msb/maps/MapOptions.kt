package pl.obsalix.msb.maps

import android.content.Context
import android.os.Parcel
import android.util.AttributeSet
import com.google.android.gms.maps.GoogleMapOptions
import com.huawei.hms.maps.HuaweiMapOptions
import pl.obsalix.msb.core.ServiceInstance
import pl.obsalix.msb.core.runForService
import pl.obsalix.msb.maps.model.CameraPosition
import pl.obsalix.msb.maps.model.LatLngBounds

/**
 * Wraps either a HuaweiMapOptions or a GoogleMapOptions behind one API. Every member passes two
 * lambdas to runForService, the Huawei one first and the Google one second, and invokes whatever
 * it returns. Only the matching getHInstance or getGInstance cast is used in each branch.
 */
class MapOptions: ServiceInstance {

	/**
	 * The provider is chosen once, here, by runForService. Every later call casts back to that
	 * same provider type, so mixing providers throws ClassCastException.
	 */
	constructor(): super(runForService({ HuaweiMapOptions() }, { GoogleMapOptions() }))

	/**
	 *
	 * @param options HuaweiMapOptions
	 * @constructor
	 */
	constructor(options: HuaweiMapOptions): super(options)

	/**
	 *
	 * @param options GoogleMapOptions
	 * @constructor
	 */
	constructor(options: GoogleMapOptions): super(options)

	/**
	 *
	 * @return GoogleMapOptions
	 */
	fun getGInstance() = getInstance() as GoogleMapOptions

	/**
	 *
	 * @return HuaweiMapOptions
	 */
	fun getHInstance() = getInstance() as HuaweiMapOptions

	/**
	 *
	 * @return String
	 */
	override fun toString() = runForService({ getHInstance().toString() }, { getGInstance().toString() })

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class AmbientEnabledHuawei(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		// Each setter returns a new MapOptions wrapping the builder's result. Callers must keep
		// the returned value; the setter's effect reaches them only through it.
		override fun invoke(): MapOptions = MapOptions(mapOptions.getHInstance().ambientEnabled(value))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class AmbientEnabledGoogle(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		/**
		 * Same pattern as the Huawei variant: call the Google builder method and wrap its result.
		 */
		override fun invoke(): MapOptions = MapOptions(mapOptions.getGInstance().ambientEnabled(value))
	}

	/**
	 *
	 * @param value Boolean
	 * @return MapOptions
	 */
	fun ambientEnabled(value: Boolean) =
		runForService({ AmbientEnabledHuawei(this, value) }, { AmbientEnabledGoogle(this, value) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property cameraPosition CameraPosition
	 * @constructor
	 */
	private class CameraHuawei(private val mapOptions: MapOptions, private val cameraPosition: CameraPosition): () -> MapOptions {
		// The CameraPosition argument is unwrapped with the same provider's getter. A position
		// built for the other provider fails the cast.
		override fun invoke(): MapOptions = MapOptions(mapOptions.getHInstance().camera(cameraPosition.hInstance))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property cameraPosition CameraPosition
	 * @constructor
	 */
	private class CameraGoogle(private val mapOptions: MapOptions, private val cameraPosition: CameraPosition): () -> MapOptions {
		/**
		 * getGInstance on the CameraPosition must match the provider this MapOptions wraps.
		 */
		override fun invoke(): MapOptions = MapOptions(mapOptions.getGInstance().camera(cameraPosition.gInstance))
	}

	/**
	 *
	 * @param cameraPosition CameraPosition
	 * @return MapOptions
	 */
	fun camera(cameraPosition: CameraPosition) =
		runForService({ CameraHuawei(this, cameraPosition) }, { CameraGoogle(this, cameraPosition) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class CompassEnabledHuawei(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getHInstance().compassEnabled(value))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class CompassEnabledGoogle(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getGInstance().compassEnabled(value))
	}

	/**
	 *
	 * @param value Boolean
	 * @return MapOptions
	 */
	fun compassEnabled(value: Boolean) =
		runForService({ CompassEnabledHuawei(this, value) }, { CompassEnabledGoogle(this, value) })()

	/**
	 *
	 * @property context Context
	 * @property attributeSet AttributeSet
	 * @constructor
	 */
	private class CreateFromAttributesHuawei(
		private val context: Context,
		private val attributeSet: AttributeSet
	): () -> MapOptions {
		// Builds the options from XML attributes without needing an existing MapOptions, which is
		// why it is reached through the companion object.
		override fun invoke(): MapOptions =
			MapOptions(HuaweiMapOptions.createFromAttributes(context, attributeSet))
	}

	/**
	 *
	 * @property context Context
	 * @property attributeSet AttributeSet
	 * @constructor
	 */
	private class CreateFromAttributesGoogle(
		private val context: Context,
		private val attributeSet: AttributeSet
	): () -> MapOptions {
		/**
		 * The Google factory is nullable to Kotlin. The !! turns a null result into a
		 * NullPointerException here, instead of wrapping a null instance.
		 */
		override fun invoke(): MapOptions =
			MapOptions(GoogleMapOptions.createFromAttributes(context, attributeSet)!!)
	}

	/**
	 * Holds the attribute-based factory so it can be called without an instance.
	 */
	companion object {

		/**
		 *
		 * @param context Context
		 * @param attributeSet AttributeSet
		 * @return MapOptions
		 */
		@Suppress("unused")
		fun createFromAttributes(context: Context, attributeSet: AttributeSet) =
			runForService(
				{ CreateFromAttributesHuawei(context, attributeSet) },
				{ CreateFromAttributesGoogle(context, attributeSet) }
			)()
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetAmbientEnabledHuawei(private val mapOptions: MapOptions): () -> Boolean? {
		/**
		 * Nullable because the provider may report no explicit value. Null is passed through, not
		 * mapped to false.
		 */
		override fun invoke(): Boolean? = mapOptions.getHInstance().ambientEnabled
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetAmbientEnabledGoogle(private val mapOptions: MapOptions): () -> Boolean? {
		/**
		 * Null means the value was never set on the Google options; it is returned unchanged.
		 */
		override fun invoke(): Boolean? = mapOptions.getGInstance().ambientEnabled
	}

	/**
	 *
	 * @return Boolean?
	 */
	fun getAmbientEnabled() = runForService({ GetAmbientEnabledHuawei(this) }, { GetAmbientEnabledGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetCameraHuawei(private val mapOptions: MapOptions): () -> CameraPosition {
		// The Huawei camera is wrapped as returned, with no null check.
		override fun invoke(): CameraPosition = CameraPosition(mapOptions.getHInstance().camera)
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetCameraGoogle(private val mapOptions: MapOptions): () -> CameraPosition {
		/**
		 * !! throws NullPointerException when no camera has been set on the Google options. Call
		 * camera(...) first if this getter will be used.
		 */
		override fun invoke(): CameraPosition = CameraPosition(mapOptions.getGInstance().camera!!)
	}

	/**
	 *
	 * @return CameraPosition
	 */
	fun getCamera() = runForService({ GetCameraHuawei(this) }, { GetCameraGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetCompassEnabledHuawei(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getHInstance().compassEnabled
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetCompassEnabledGoogle(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getGInstance().compassEnabled
	}

	/**
	 *
	 * @return Boolean?
	 */
	fun getCompassEnabled() = runForService({ GetCompassEnabledHuawei(this) }, { GetCompassEnabledGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetLatLngBoundsForCameraTargetHuawei(private val mapOptions: MapOptions): () -> LatLngBounds {
		// The Huawei bounds are wrapped as returned, with no null check.
		override fun invoke(): LatLngBounds = LatLngBounds(mapOptions.getHInstance().latLngBoundsForCameraTarget)
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetLatLngBoundsForCameraTargetGoogle(private val mapOptions: MapOptions): () -> LatLngBounds {
		/**
		 * !! throws NullPointerException when no bounds were set via latLngBoundsForCameraTarget.
		 */
		override fun invoke(): LatLngBounds = LatLngBounds(mapOptions.getGInstance().latLngBoundsForCameraTarget!!)
	}

	/**
	 *
	 * @return LatLngBounds
	 */
	fun getLatLngBoundsForCameraTarget() =
		runForService({ GetLatLngBoundsForCameraTargetHuawei(this) }, { GetLatLngBoundsForCameraTargetGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetLiteModeHuawei(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getHInstance().liteMode
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetLiteModeGoogle(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getGInstance().liteMode
	}

	/**
	 *
	 * @return Boolean?
	 */
	fun getLiteMode() = runForService({ GetLiteModeHuawei(this) }, { GetLiteModeGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetMapToolbarEnabledHuawei(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getHInstance().mapToolbarEnabled
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetMapToolbarEnabledGoogle(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getGInstance().mapToolbarEnabled
	}

	/**
	 *
	 * @return Boolean?
	 */
	fun getMapToolbarEnabled() = runForService({ GetMapToolbarEnabledHuawei(this) }, { GetMapToolbarEnabledGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetMapTypeHuawei(private val mapOptions: MapOptions): () -> Int {
		// mapType is a non-null Int on both providers. It is returned as the provider's own
		// constant, with no translation between them.
		override fun invoke(): Int = mapOptions.getHInstance().mapType
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetMapTypeGoogle(private val mapOptions: MapOptions): () -> Int {
		/**
		 * The value is the Google provider's constant, returned unchanged.
		 */
		override fun invoke(): Int = mapOptions.getGInstance().mapType
	}

	/**
	 *
	 * @return Int
	 */
	fun getMapType() = runForService({ GetMapTypeHuawei(this) }, { GetMapTypeGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetMaxZoomPreferenceHuawei(private val mapOptions: MapOptions): () -> Float? {
		// Null means no max zoom preference is set.
		override fun invoke(): Float? = mapOptions.getHInstance().maxZoomPreference
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetMaxZoomPreferenceGoogle(private val mapOptions: MapOptions): () -> Float? {
		/**
		 * Null is passed through unchanged.
		 */
		override fun invoke(): Float? = mapOptions.getGInstance().maxZoomPreference
	}

	/**
	 *
	 * @return Float?
	 */
	fun getMaxZoomPreference() = runForService({ GetMaxZoomPreferenceHuawei(this) }, { GetMaxZoomPreferenceGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetMinZoomPreferenceHuawei(private val mapOptions: MapOptions): () -> Float? {
		// Null means no min zoom preference is set.
		override fun invoke(): Float? = mapOptions.getHInstance().minZoomPreference
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetMinZoomPreferenceGoogle(private val mapOptions: MapOptions): () -> Float? {
		/**
		 * Null is passed through unchanged.
		 */
		override fun invoke(): Float? = mapOptions.getGInstance().minZoomPreference
	}

	/**
	 *
	 * @return Float?
	 */
	fun getMinZoomPreference() = runForService({ GetMinZoomPreferenceHuawei(this) }, { GetMinZoomPreferenceGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetRotateGesturesEnabledHuawei(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getHInstance().rotateGesturesEnabled
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetRotateGesturesEnabledGoogle(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getGInstance().rotateGesturesEnabled
	}

	/**
	 *
	 * @return Boolean?
	 */
	fun getRotateGesturesEnabled() =
		runForService({ GetRotateGesturesEnabledHuawei(this) }, { GetRotateGesturesEnabledGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetScrollGesturesEnabledHuawei(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getHInstance().scrollGesturesEnabled
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetScrollGesturesEnabledGoogle(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getGInstance().scrollGesturesEnabled
	}

	/**
	 *
	 * @return Boolean?
	 */
	fun getScrollGesturesEnabled() =
		runForService({ GetScrollGesturesEnabledHuawei(this) }, { GetScrollGesturesEnabledGoogle(this) })()

	// Huawei's options have no such setting, so it always reads as disabled
	private object GetScrollGesturesEnabledDuringRotateOrZoomDefault: () -> Boolean? {
		// Always false, whatever was passed to scrollGesturesEnabledDuringRotateOrZoom on the
		// Huawei path.
		override fun invoke(): Boolean? = false
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetScrollGesturesEnabledDuringRotateOrZoomGoogle(private val mapOptions: MapOptions): () -> Boolean? {
		/**
		 * This is the only branch that reflects a stored value for this setting.
		 */
		override fun invoke(): Boolean? = mapOptions.getGInstance().scrollGesturesEnabledDuringRotateOrZoom
	}

	/**
	 *
	 * @return Boolean?
	 */
	fun getScrollGesturesEnabledDuringRotateOrZoom() =
		runForService({
			// A stateless object that ignores this. The Huawei branch therefore never reads the
			// wrapped options.
			GetScrollGesturesEnabledDuringRotateOrZoomDefault
		}, { GetScrollGesturesEnabledDuringRotateOrZoomGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetTiltGesturesEnabledHuawei(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getHInstance().tiltGesturesEnabled
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetTiltGesturesEnabledGoogle(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getGInstance().tiltGesturesEnabled
	}

	/**
	 *
	 * @return Boolean?
	 */
	fun getTiltGesturesEnabled() =
		runForService({ GetTiltGesturesEnabledHuawei(this) }, { GetTiltGesturesEnabledGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetUseViewLifecycleInFragmentHuawei(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getHInstance().useViewLifecycleInFragment
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetUseViewLifecycleInFragmentGoogle(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getGInstance().useViewLifecycleInFragment
	}

	/**
	 *
	 * @return Boolean?
	 */
	fun getUseViewLifecycleInFragment() =
		runForService({ GetUseViewLifecycleInFragmentHuawei(this) }, { GetUseViewLifecycleInFragmentGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetZOrderOnTopHuawei(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getHInstance().zOrderOnTop
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetZOrderOnTopGoogle(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getGInstance().zOrderOnTop
	}

	/**
	 *
	 * @return Boolean?
	 */
	fun getZOrderOnTop() = runForService({ GetZOrderOnTopHuawei(this) }, { GetZOrderOnTopGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetZoomControlsEnabledHuawei(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getHInstance().zoomControlsEnabled
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetZoomControlsEnabledGoogle(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getGInstance().zoomControlsEnabled
	}

	/**
	 *
	 * @return Boolean?
	 */
	fun getZoomControlsEnabled() =
		runForService({ GetZoomControlsEnabledHuawei(this) }, { GetZoomControlsEnabledGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetZoomGesturesEnabledHuawei(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getHInstance().zoomGesturesEnabled
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class GetZoomGesturesEnabledGoogle(private val mapOptions: MapOptions): () -> Boolean? {
		override fun invoke(): Boolean? = mapOptions.getGInstance().zoomGesturesEnabled
	}

	/**
	 *
	 * @return Boolean?
	 */
	fun getZoomGesturesEnabled() =
		runForService({ GetZoomGesturesEnabledHuawei(this) }, { GetZoomGesturesEnabledGoogle(this) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property latLngBounds LatLngBounds
	 * @constructor
	 */
	private class LatLngBoundsForCameraTargetHuawei(
		private val mapOptions: MapOptions,
		private val latLngBounds: LatLngBounds
	): () -> MapOptions {
		override fun invoke(): MapOptions =
			MapOptions(mapOptions.getHInstance().latLngBoundsForCameraTarget(latLngBounds.hInstance))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property latLngBounds LatLngBounds
	 * @constructor
	 */
	private class LatLngBoundsForCameraTargetGoogle(
		private val mapOptions: MapOptions,
		private val latLngBounds: LatLngBounds
	): () -> MapOptions {
		override fun invoke(): MapOptions =
			MapOptions(mapOptions.getGInstance().latLngBoundsForCameraTarget(latLngBounds.gInstance))
	}

	/**
	 *
	 * @param latLngBounds LatLngBounds
	 * @return MapOptions
	 */
	fun latLngBoundsForCameraTarget(latLngBounds: LatLngBounds) =
		runForService(
			{ LatLngBoundsForCameraTargetHuawei(this, latLngBounds) },
			{ LatLngBoundsForCameraTargetGoogle(this, latLngBounds) }
		)()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class LiteModeHuawei(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getHInstance().liteMode(value))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class LiteModeGoogle(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getGInstance().liteMode(value))
	}

	/**
	 *
	 * @param value Boolean
	 * @return MapOptions
	 */
	fun liteMode(value: Boolean) =
		runForService({ LiteModeHuawei(this, value) }, { LiteModeGoogle(this, value) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class MapToolbarEnabledHuawei(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getHInstance().mapToolbarEnabled(value))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class MapToolbarEnabledGoogle(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getGInstance().mapToolbarEnabled(value))
	}

	/**
	 *
	 * @param value Boolean
	 * @return MapOptions
	 */
	fun mapToolbarEnabled(value: Boolean) =
		runForService({ MapToolbarEnabledHuawei(this, value) }, { MapToolbarEnabledGoogle(this, value) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Int
	 * @constructor
	 */
	private class MapTypeHuawei(private val mapOptions: MapOptions, private val value: Int): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getHInstance().mapType(value))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Int
	 * @constructor
	 */
	private class MapTypeGoogle(private val mapOptions: MapOptions, private val value: Int): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getGInstance().mapType(value))
	}

	/**
	 *
	 * @param value Int
	 * @return MapOptions
	 */
	fun mapType(value: Int) = runForService({ MapTypeHuawei(this, value) }, { MapTypeGoogle(this, value) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Float
	 * @constructor
	 */
	private class MaxZoomPreferenceHuawei(private val mapOptions: MapOptions, private val value: Float): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getHInstance().maxZoomPreference(value))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Float
	 * @constructor
	 */
	private class MaxZoomPreferenceGoogle(private val mapOptions: MapOptions, private val value: Float): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getGInstance().maxZoomPreference(value))
	}

	/**
	 *
	 * @param value Float
	 * @return MapOptions
	 */
	fun maxZoomPreference(value: Float) =
		runForService({ MaxZoomPreferenceHuawei(this, value) }, { MaxZoomPreferenceGoogle(this, value) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Float
	 * @constructor
	 */
	private class MinZoomPreferenceHuawei(private val mapOptions: MapOptions, private val value: Float): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getHInstance().minZoomPreference(value))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Float
	 * @constructor
	 */
	private class MinZoomPreferenceGoogle(private val mapOptions: MapOptions, private val value: Float): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getGInstance().minZoomPreference(value))
	}

	/**
	 *
	 * @param value Float
	 * @return MapOptions
	 */
	fun minZoomPreference(value: Float) =
		runForService({ MinZoomPreferenceHuawei(this, value) }, { MinZoomPreferenceGoogle(this, value) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class RotateGesturesEnabledHuawei(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getHInstance().rotateGesturesEnabled(value))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class RotateGesturesEnabledGoogle(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getGInstance().rotateGesturesEnabled(value))
	}

	/**
	 *
	 * @param value Boolean
	 * @return MapOptions
	 */
	fun rotateGesturesEnabled(value: Boolean) =
		runForService({ RotateGesturesEnabledHuawei(this, value) }, { RotateGesturesEnabledGoogle(this, value) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class ScrollGesturesEnabledHuawei(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getHInstance().scrollGesturesEnabled(value))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class ScrollGesturesEnabledGoogle(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getGInstance().scrollGesturesEnabled(value))
	}

	/**
	 *
	 * @param value Boolean
	 * @return MapOptions
	 */
	fun scrollGesturesEnabled(value: Boolean) =
		runForService({ ScrollGesturesEnabledHuawei(this, value) }, { ScrollGesturesEnabledGoogle(this, value) })()

	/**
	 * Huawei's options have no such setting, so they are wrapped unchanged.
	 *
	 * @property mapOptions MapOptions
	 * @constructor
	 */
	private class ScrollGesturesEnabledDuringRotateOrZoomHuawei(
		private val mapOptions: MapOptions
	): () -> MapOptions {
		// The value argument is dropped. The result wraps the same Huawei options unchanged, so
		// the getter still reports false.
		override fun invoke(): MapOptions = MapOptions(mapOptions.getHInstance())
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class ScrollGesturesEnabledDuringRotateOrZoomGoogle(
		private val mapOptions: MapOptions,
		private val value: Boolean
	): () -> MapOptions {
		/**
		 * Only the Google path applies the value.
		 */
		override fun invoke(): MapOptions =
			MapOptions(mapOptions.getGInstance().scrollGesturesEnabledDuringRotateOrZoom(value))
	}

	/**
	 *
	 * @param value Boolean
	 * @return MapOptions
	 */
	fun scrollGesturesEnabledDuringRotateOrZoom(value: Boolean) = runForService(
		{ ScrollGesturesEnabledDuringRotateOrZoomHuawei(this) },
		{ ScrollGesturesEnabledDuringRotateOrZoomGoogle(this, value) }
	)()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class TiltGesturesEnabledHuawei(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getHInstance().tiltGesturesEnabled(value))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class TiltGesturesEnabledGoogle(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getGInstance().tiltGesturesEnabled(value))
	}

	/**
	 *
	 * @param value Boolean
	 * @return MapOptions
	 */
	fun tiltGesturesEnabled(value: Boolean) =
		runForService({ TiltGesturesEnabledHuawei(this, value) }, { TiltGesturesEnabledGoogle(this, value) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class UseViewLifecycleInFragmentHuawei(
		private val mapOptions: MapOptions,
		private val value: Boolean
	): () -> MapOptions {
		override fun invoke(): MapOptions =
			MapOptions(mapOptions.getHInstance().useViewLifecycleInFragment(value))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class UseViewLifecycleInFragmentGoogle(
		private val mapOptions: MapOptions,
		private val value: Boolean
	): () -> MapOptions {
		override fun invoke(): MapOptions =
			MapOptions(mapOptions.getGInstance().useViewLifecycleInFragment(value))
	}

	/**
	 *
	 * @param value Boolean
	 * @return MapOptions
	 */
	fun useViewLifecycleInFragment(value: Boolean) =
		runForService({ UseViewLifecycleInFragmentHuawei(this, value) }, { UseViewLifecycleInFragmentGoogle(this, value) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property parcel Parcel
	 * @property flags Int
	 * @constructor
	 */
	private class WriteToParcelHuawei(
		private val mapOptions: MapOptions,
		private val parcel: Parcel,
		private val flags: Int
	): () -> Unit {
		// Only the wrapped provider object is written. Nothing in the parcel records which
		// provider produced it.
		private fun writeHuaweiOptions() = mapOptions.getHInstance().writeToParcel(parcel, flags)
		override fun invoke() = writeHuaweiOptions()
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property parcel Parcel
	 * @property flags Int
	 * @constructor
	 */
	private class WriteToParcelGoogle(
		private val mapOptions: MapOptions,
		private val parcel: Parcel,
		private val flags: Int
	): () -> Unit {
		/**
		 * The flags are forwarded unchanged to the Google options' own writeToParcel.
		 */
		private fun writeGoogleOptions() = mapOptions.getGInstance().writeToParcel(parcel, flags)
		override fun invoke() = writeGoogleOptions()
	}

	/**
	 *
	 * @param parcel Parcel
	 * @param flags Int
	 */
	@Suppress("unused")
	fun writeToParcel(parcel: Parcel, flags: Int) =
		runForService({ WriteToParcelHuawei(this, parcel, flags) }, { WriteToParcelGoogle(this, parcel, flags) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class ZOrderOnTopHuawei(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getHInstance().zOrderOnTop(value))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class ZOrderOnTopGoogle(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getGInstance().zOrderOnTop(value))
	}

	/**
	 *
	 * @param value Boolean
	 * @return MapOptions
	 */
	fun zOrderOnTop(value: Boolean) = runForService({ ZOrderOnTopHuawei(this, value) }, { ZOrderOnTopGoogle(this, value) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class ZoomControlsEnabledHuawei(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getHInstance().zoomControlsEnabled(value))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class ZoomControlsEnabledGoogle(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getGInstance().zoomControlsEnabled(value))
	}

	/**
	 *
	 * @param value Boolean
	 * @return MapOptions
	 */
	fun zoomControlsEnabled(value: Boolean) =
		runForService({ ZoomControlsEnabledHuawei(this, value) }, { ZoomControlsEnabledGoogle(this, value) })()

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class ZoomGesturesEnabledHuawei(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getHInstance().zoomGesturesEnabled(value))
	}

	/**
	 *
	 * @property mapOptions MapOptions
	 * @property value Boolean
	 * @constructor
	 */
	private class ZoomGesturesEnabledGoogle(private val mapOptions: MapOptions, private val value: Boolean): () -> MapOptions {
		override fun invoke(): MapOptions = MapOptions(mapOptions.getGInstance().zoomGesturesEnabled(value))
	}

	/**
	 *
	 * @param value Boolean
	 * @return MapOptions
	 */
	fun zoomGesturesEnabled(value: Boolean) =
		runForService({ ZoomGesturesEnabledHuawei(this, value) }, { ZoomGesturesEnabledGoogle(this, value) })()
}
