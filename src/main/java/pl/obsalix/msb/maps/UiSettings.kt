/*
 * Wraps the map UI settings object of either the Huawei HMS or the Google GMS maps library, so
 * callers can toggle the compass, toolbar, location button, zoom controls and gesture flags
 * without knowing which library is present. Each constructor hands the library object to
 * ServiceInstance. Every getter and setter passes two lambdas to callService, which runs the HMS
 * lambda when the held object is an HmsUiSettings and the GMS lambda otherwise. Each lambda casts
 * the held object through hmsSettings or gmsSettings and reads or writes the property of the same
 * name. This class declares no fields of its own.
 */
package pl.obsalix.msb.maps

import com.google.android.gms.maps.UiSettings as GmsUiSettings
import com.huawei.hms.maps.UiSettings as HmsUiSettings
import pl.obsalix.msb.core.ServiceInstance

@Suppress("unused")
class UiSettings : ServiceInstance {

    /**
     * An HMS object passed here sends every later call down the HMS branch of callService.
     */
    constructor (uiSettings: HmsUiSettings) : super(uiSettings)

    /**
     * With a GMS object the type test in callService fails, so every call takes the GMS branch.
     */
    constructor (uiSettings: GmsUiSettings) : super(uiSettings)

    /**
     * This is an unchecked cast: on a wrapper built from an HMS object it throws
     * ClassCastException, so direct callers must know which library they hold.
     */
    fun gmsSettings(): GmsUiSettings {
        return getInstance() as GmsUiSettings
    }

    /**
     * This throws ClassCastException on a wrapper built from a GMS object.
     */
    fun hmsSettings(): HmsUiSettings {
        return getInstance() as HmsUiSettings
    }

    // Runs the block that matches the wrapped HMS or GMS settings object.
    private fun <T> callService(hms: () -> T, gms: () -> T): T {
        // Only the HMS type is tested, so any other held object falls to the GMS lambda, whose
        // cast in gmsSettings then decides whether the call fails. Exactly one of the two lambdas
        // runs per call.
        return if (instance is HmsUiSettings) hms() else gms()
    }

    fun isCompassEnabled(): Boolean {
        // Reads go straight to the library object, so a change made directly on it through
        // hmsSettings or gmsSettings is seen here too.
        return callService({ hmsSettings().isCompassEnabled }, { gmsSettings().isCompassEnabled })
    }

    fun setCompassEnabled(enabled: Boolean) {
        // In the setters T is inferred as Unit, since each lambda ends with an assignment.
        callService({ hmsSettings().isCompassEnabled = enabled }, { gmsSettings().isCompassEnabled = enabled })
    }

    fun isIndoorLevelPickerEnabled(): Boolean {
        return callService({ hmsSettings().isIndoorLevelPickerEnabled }, { gmsSettings().isIndoorLevelPickerEnabled })
    }

    fun setIndoorLevelPickerEnabled(enabled: Boolean) {
        callService(
            { hmsSettings().isIndoorLevelPickerEnabled = enabled },
            { gmsSettings().isIndoorLevelPickerEnabled = enabled }
        )
    }

    fun isMapToolbarEnabled(): Boolean {
        return callService({ hmsSettings().isMapToolbarEnabled }, { gmsSettings().isMapToolbarEnabled })
    }

    fun setMapToolbarEnabled(enabled: Boolean) {
        callService({ hmsSettings().isMapToolbarEnabled = enabled }, { gmsSettings().isMapToolbarEnabled = enabled })
    }

    fun isMyLocationButtonEnabled(): Boolean {
        return callService({ hmsSettings().isMyLocationButtonEnabled }, { gmsSettings().isMyLocationButtonEnabled })
    }

    fun setMyLocationButtonEnabled(enabled: Boolean) {
        callService(
            { hmsSettings().isMyLocationButtonEnabled = enabled },
            { gmsSettings().isMyLocationButtonEnabled = enabled }
        )
    }

    fun isRotateGesturesEnabled(): Boolean {
        return callService({ hmsSettings().isRotateGesturesEnabled }, { gmsSettings().isRotateGesturesEnabled })
    }

    fun setRotateGesturesEnabled(enabled: Boolean) {
        callService(
            { hmsSettings().isRotateGesturesEnabled = enabled },
            { gmsSettings().isRotateGesturesEnabled = enabled }
        )
    }

    fun isScrollGesturesEnabled(): Boolean {
        return callService({ hmsSettings().isScrollGesturesEnabled }, { gmsSettings().isScrollGesturesEnabled })
    }

    fun setScrollGesturesEnabled(enabled: Boolean) {
        callService(
            { hmsSettings().isScrollGesturesEnabled = enabled },
            { gmsSettings().isScrollGesturesEnabled = enabled }
        )
    }

    fun isScrollGesturesEnabledDuringRotateOrZoom(): Boolean {
        return callService(
            { hmsSettings().isScrollGesturesEnabledDuringRotateOrZoom },
            { gmsSettings().isScrollGesturesEnabledDuringRotateOrZoom }
        )
    }

    fun setScrollGesturesEnabledDuringRotateOrZoom(enabled: Boolean) {
        callService(
            { hmsSettings().isScrollGesturesEnabledDuringRotateOrZoom = enabled },
            { gmsSettings().isScrollGesturesEnabledDuringRotateOrZoom = enabled }
        )
    }

    fun isTiltGesturesEnabled(): Boolean {
        return callService({ hmsSettings().isTiltGesturesEnabled }, { gmsSettings().isTiltGesturesEnabled })
    }

    fun setTiltGesturesEnabled(enabled: Boolean) {
        callService({ hmsSettings().isTiltGesturesEnabled = enabled }, { gmsSettings().isTiltGesturesEnabled = enabled })
    }

    fun isZoomControlsEnabled(): Boolean {
        return callService({ hmsSettings().isZoomControlsEnabled }, { gmsSettings().isZoomControlsEnabled })
    }

    fun setZoomControlsEnabled(enabled: Boolean) {
        callService({ hmsSettings().isZoomControlsEnabled = enabled }, { gmsSettings().isZoomControlsEnabled = enabled })
    }

    fun isZoomGesturesEnabled(): Boolean {
        return callService({ hmsSettings().isZoomGesturesEnabled }, { gmsSettings().isZoomGesturesEnabled })
    }

    fun setZoomGesturesEnabled(enabled: Boolean) {
        callService({ hmsSettings().isZoomGesturesEnabled = enabled }, { gmsSettings().isZoomGesturesEnabled = enabled })
    }

    /**
     * Unlike the other members, this calls a library method rather than a property, and it has no
     * matching getter, so read the individual gesture flags to check the result.
     */
    fun setAllGesturesEnabled(enabled: Boolean) {
        callService({ hmsSettings().setAllGesturesEnabled(enabled) }, { gmsSettings().setAllGesturesEnabled(enabled) })
    }
}
