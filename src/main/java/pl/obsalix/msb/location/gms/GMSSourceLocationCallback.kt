/*
 * Receives Google Play services location events and forwards each one to the wrapped shared
 * callback, after converting it with fromGms into the shared LocationAvailability and
 * LocationResult types.
 */
package pl.obsalix.msb.location.gms

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import pl.obsalix.msb.location.SourceLocationCallback

class GMSSourceLocationCallback(
    val callback: pl.obsalix.msb.location.LocationCallback
) : com.google.android.gms.location.LocationCallback(), SourceLocationCallback<LocationResult, LocationAvailability> {

    override fun onLocationAvailability(availability: LocationAvailability) {
        // The base handler runs before the converted value is forwarded.
        super.onLocationAvailability(availability)
        callback.onLocationAvailability(
            pl.obsalix.msb.location.LocationAvailability.fromGms(availability)
        )
    }

    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
        callback.onLocationResult(pl.obsalix.msb.location.LocationResult.fromGms(result))
    }
}
