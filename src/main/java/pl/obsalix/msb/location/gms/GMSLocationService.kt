/*
 * Adapts the shared location interface to Google Play services. The constructor gets a fused
 * location client and a settings client from the given context. Each method converts the shared
 * LocationRequest with toGmsRequest and passes the task's results and failures to the caller's
 * lambdas. Location updates arrive on the main looper through the Google-specific callback held in
 * the shared LocationCallback's _source, so the same callback object must be given to
 * requestLocationUpdates and later to removeLocationUpdates.
 */
package pl.obsalix.msb.location.gms

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import pl.obsalix.msb.location.LocationCallback
import pl.obsalix.msb.location.LocationRequest
import pl.obsalix.msb.location.LocationServiceInterface

class GMSLocationService(context: Context) : LocationServiceInterface {
    val locationClient: FusedLocationProviderClient
    val settingsClient: SettingsClient

    init {
        // Both branches pass the same context to the same factories, so an Activity and any other
        // Context end up with equivalent clients.
        if (context is Activity) {
            locationClient = LocationServices.getFusedLocationProviderClient(context)
            settingsClient = LocationServices.getSettingsClient(context)
        } else {
            locationClient = LocationServices.getFusedLocationProviderClient(context)
            settingsClient = LocationServices.getSettingsClient(context)
        }
    }

    @SuppressLint
    override fun requestLocation(onSuccess: (Location?) -> Unit, onError: (Exception) -> Unit) {
        // The last known location can be null when no fix is cached, which is why onSuccess
        // accepts Location?.
        locationClient.lastLocation
            .addOnSuccessListener(onSuccess)
            .addOnFailureListener { exception -> onError(exception) }
    }

    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, onError: (Exception) -> Unit) {
        // The cast throws ClassCastException if _source is not a GMSSourceLocationCallback;
        // onError only receives failures reported by the returned task.
        locationClient.requestLocationUpdates(request.toGmsRequest(), callback._source as GMSSourceLocationCallback, Looper.getMainLooper())
            .addOnFailureListener(onError)
    }

    override fun removeLocationUpdates(callback: LocationCallback) {
        locationClient.removeLocationUpdates(callback._source as GMSSourceLocationCallback)
    }

    override fun checkLocationSettings(request: LocationRequest, onSatisfied: () -> Unit, onError: (Exception) -> Unit) {
        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(request.toGmsRequest()).build()
        // onSettingsSatisfied is assigned inside apply before the listener is registered, so it is
        // already set when the task calls it.
        settingsClient.checkLocationSettings(settingsRequest)
            .addOnSuccessListener(LocationSettingsResponseListener().apply { onSettingsSatisfied = onSatisfied })
            .addOnFailureListener(onError)
    }

}
