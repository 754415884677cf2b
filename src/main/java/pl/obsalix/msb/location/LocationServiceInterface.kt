package pl.obsalix.msb.location

import android.location.Location

/**
 * Location service interface
 */
public interface LocationServiceInterface {
    /**
     * Exactly one of the callbacks is expected per request; failures arrive via onError rather
     * than thrown. onSuccess gets null while no location is known.
     */
    public fun requestLocation(onSuccess: (Location?) -> Unit, onError: (Exception) -> Unit)

    /**
     * Updates arrive on the main thread through [callback] until [removeLocationUpdates]; a request
     * the platform refuses goes to onError.
     */
    public fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, onError: (Exception) -> Unit)
    public fun removeLocationUpdates(callback: LocationCallback)

    /**
     * onSatisfied runs when the device's location settings allow the request, else onError.
     */
    public fun checkLocationSettings(request: LocationRequest, onSatisfied: () -> Unit, onError: (Exception) -> Unit)
}
