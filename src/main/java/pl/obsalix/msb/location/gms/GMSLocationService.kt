package pl.obsalix.msb.location.gms

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import pl.obsalix.msb.location.LocationServiceInterface

/**
 * Wraps the Google Play services fused location and settings clients behind
 * LocationServiceInterface.
 */
class GMSLocationService(context: Context) : LocationServiceInterface {
    val locationClient: FusedLocationProviderClient
    val settingsClient: SettingsClient

    /**
     * Both branches make the same calls, so the client type is the same whatever kind of Context
     * is passed.
     */
    init {
        if (context is Activity) {
            locationClient = LocationServices.getFusedLocationProviderClient(context)
            settingsClient = LocationServices.getSettingsClient(context)
        } else {
            locationClient = LocationServices.getFusedLocationProviderClient(context)
            settingsClient = LocationServices.getSettingsClient(context)
        }
    }

    @SuppressLint
    override fun requestLocation(onSuccess: (Location) -> Unit, onError: (Exception) -> Unit) {
        // The success lambda is adapted to the listener type addOnSuccessListener expects, and
        // onSuccess is called only from there.
        val dispatchSuccess: (Location) -> Unit = { result -> onSuccess(result) }
        // lastLocation reports the cached fix without starting a new request; the Task may succeed
        // with no location.
        locationClient.lastLocation
            .addOnSuccessListener(dispatchSuccess)
            .addOnFailureListener { exception -> onError(exception) }
    }

}
