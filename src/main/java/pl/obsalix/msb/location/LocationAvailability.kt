package pl.obsalix.msb.location

/**
 * Contains general information about the availability of location services.
 *
 * @property isLocationAvailable Whether the location provided by the FusedLocationProviderClient can provide a location with the accuracy required by the app. See LocationRequest.getPriority for more information.
 */
public data class LocationAvailability(
    public val isLocationAvailable: Boolean
) {
    /**
     * The companion exists so platform conversions can be called on the type itself.
     */
    public companion object {
        /**
         * Creates a LocationAvailability from GMS LocationAvailability
         * @param availability Source data
         */
        public fun fromGms(availability: com.google.android.gms.location.LocationAvailability): LocationAvailability =
            LocationAvailability(isLocationAvailable = availability.isLocationAvailable)

        /**
         * Creates a LocationAvailability from HMS LocationAvailability
         * @param availability Source data
         */
        public fun fromHms(availability: com.huawei.hms.location.LocationAvailability): LocationAvailability =
            LocationAvailability(isLocationAvailable = availability.isLocationAvailable)
    }
}
