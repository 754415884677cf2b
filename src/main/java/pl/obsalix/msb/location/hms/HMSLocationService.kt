package pl.obsalix.msb.location.hms

import android.app.Activity
import android.content.Context
import android.location.Location
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.SettingsClient
import pl.obsalix.msb.location.LocationServiceInterface

/**
 * The HMS counterpart of the GMS service, with the same constructor and request flow.
 */
class HMSLocationService(context: Context) : LocationServiceInterface {
    val locationClient: FusedLocationProviderClient
    val settingsClient: SettingsClient

    init {
        if (context is Activity) {
            locationClient = LocationServices.getFusedLocationProviderClient(context)
            settingsClient = LocationServices.getSettingsClient(context)
        } else {
            locationClient = LocationServices.getFusedLocationProviderClient(context)
            settingsClient = LocationServices.getSettingsClient(context)
        }
    }

    /**
     * lastLocation returns the last known fix and does not start location updates.
     */
    override fun requestLocation(onSuccess: (Location) -> Unit, onError: (Exception) -> Unit) {
        locationClient.lastLocation
            .addOnSuccessListener(onSuccess)
            .addOnFailureListener(onError)
    }

}
