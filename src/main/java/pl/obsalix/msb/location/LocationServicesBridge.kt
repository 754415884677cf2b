package pl.obsalix.msb.location

import android.content.Context
import android.content.Intent
import android.location.Location
import pl.obsalix.msb.core.runForService
import pl.obsalix.msb.location.gms.GMSLocationService
import pl.obsalix.msb.location.hms.HMSLocationService

/**
 * Common class responsible for obtaining the location for both HMS and GMS platforms.
 */
public class LocationServicesBridge(context: Context) {
    /**
     * Platform is resolved once per bridge instance; later requests reuse the same service.
     */
    private val locationService: LocationServiceInterface = runForService(
        hms = { HMSLocationService(context) },
        gms = { GMSLocationService(context) }
    )

    public fun requestLocation(onSuccess: (Location?) -> Unit, onError: (Exception) -> Unit) {
        locationService.requestLocation(onSuccess, onError)
    }

    public fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, onError: (Exception) -> Unit) {
        locationService.requestLocationUpdates(request, callback, onError)
    }

    public fun removeLocationUpdates(callback: LocationCallback) {
        locationService.removeLocationUpdates(callback)
    }

    public fun checkLocationSettings(request: LocationRequest, onSatisfied: () -> Unit, onError: (Exception) -> Unit) {
        locationService.checkLocationSettings(request, onSatisfied, onError)
    }
}

/**
 * Checks whether received intent contains location result.
 *
 * The result returned by this method is likely to be false if there's no location result contained in the Intent.
 * @param intent The intent that holds a location result.
 */
public fun LocationResult.Companion.hasResult(intent: Intent): Boolean =
    runForService(
        hms = { HasHmsLocationResult().apply { this.intent = intent}() },
        gms = { HasGmsLocationResult().apply { this.intent = intent}() }
    )


/**
 * Extracts location result from the intent.
 *
 * The result returned by this method may be null if there fails to include location result in the intent.
 *
 * @param intent The intent that holds a location result.
 */
public fun LocationResult.Companion.extractResult(intent: Intent): LocationResult? =
    runForService(
        hms = { ExtractHmsLocationResult().apply { this.intent = intent}() },
        gms = { ExtractGmsLocationResult().apply { this.intent = intent}() }
    )
