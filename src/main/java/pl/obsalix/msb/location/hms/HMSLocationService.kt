/*
 * Adapts the shared location interface to Huawei Mobile Services. The constructor gets a fused
 * location client and a settings client from the context. Each method converts the shared
 * LocationRequest with toHmsRequest and forwards the task's outcome to the caller's lambdas.
 * Updates arrive on the main looper through the Huawei callback held in the shared
 * LocationCallback's _source, so one callback object must be used both to start updates and to
 * remove them.
 */
package pl.obsalix.msb.location.hms

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Looper
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.SettingsClient
import pl.obsalix.msb.location.LocationCallback
import pl.obsalix.msb.location.LocationRequest
import pl.obsalix.msb.location.LocationServiceInterface

class HMSLocationService(context: Context) : LocationServiceInterface {
    val locationClient: FusedLocationProviderClient
    val settingsClient: SettingsClient

    init {
        // Both branches make identical calls with the same context.
        if (context is Activity) {
            locationClient = LocationServices.getFusedLocationProviderClient(context)
            settingsClient = LocationServices.getSettingsClient(context)
        } else {
            locationClient = LocationServices.getFusedLocationProviderClient(context)
            settingsClient = LocationServices.getSettingsClient(context)
        }
    }

    override fun requestLocation(onSuccess: (Location?) -> Unit, onError: (Exception) -> Unit) {
        // onSuccess accepts Location? because no last location may be available.
        locationClient.lastLocation
            .addOnSuccessListener(onSuccess)
            .addOnFailureListener(onError)
    }

    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, onError: (Exception) -> Unit) {
        // If _source is not an HMSSourceLocationCallback, the cast throws before any request is
        // made; onError only covers failures of the returned task.
        locationClient.requestLocationUpdates(request.toHmsRequest(), callback._source as HMSSourceLocationCallback, Looper.getMainLooper())
            .addOnFailureListener(onError)
    }

    override fun removeLocationUpdates(callback: LocationCallback) {
        locationClient.removeLocationUpdates(callback._source as HMSSourceLocationCallback)
    }

    override fun checkLocationSettings(request: LocationRequest, onSatisfied: () -> Unit, onError: (Exception) -> Unit) {
        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(request.toHmsRequest()).build()
        settingsClient.checkLocationSettings(settingsRequest)
            .addOnSuccessListener { onSatisfied() }
            .addOnFailureListener(onError)
    }

}
