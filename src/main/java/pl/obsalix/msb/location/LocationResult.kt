package pl.obsalix.msb.location

import android.location.Location
import com.google.android.gms.location.LocationResult as GeneralGmsLocationResult
import com.huawei.hms.location.LocationResult as HuaweiHMSLocationResult

/**
 * Data class for location result containing location object registered for updates and location list.
 */
public data class LocationResult(
    public val lastLocation: Location?,
    public val locations: List<Location>
) {
    /**
     * Companion holds converters so callers map platform results without knowing which platform is
     * active.
     */
    public companion object {
        /**
         * Creates a LocationResult from GMS LocationResult
         * @see LocationResult
         */
        public fun fromGms(lr: GeneralGmsLocationResult): LocationResult =
            LocationResult(lastLocation = lr.lastLocation, locations = lr.locations)

        /**
         * Creates a LocationResult from HMS LocationResult
         * @see LocationResult
         */
        public fun fromHms(lr: HuaweiHMSLocationResult): LocationResult =
            LocationResult(lastLocation = lr.lastLocation, locations = lr.locations)
    }
}
