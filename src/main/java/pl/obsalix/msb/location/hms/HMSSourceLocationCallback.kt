/*
 * Receives Huawei location events and passes each one to the wrapped shared callback, after
 * converting it with fromHms into the shared availability or result type.
 */
package pl.obsalix.msb.location.hms

import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationResult
import pl.obsalix.msb.location.SourceLocationCallback

class HMSSourceLocationCallback(
    val callback: pl.obsalix.msb.location.LocationCallback
) : com.huawei.hms.location.LocationCallback(),
    SourceLocationCallback<LocationResult, LocationAvailability> {

    override fun onLocationAvailability(availability: LocationAvailability) {
        callback.onLocationAvailability(pl.obsalix.msb.location.LocationAvailability.fromHms(availability))
    }

    override fun onLocationResult(result: LocationResult) {
        callback.onLocationResult(pl.obsalix.msb.location.LocationResult.fromHms(result))
    }
}
