package pl.obsalix.msb.location

import android.content.Context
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
