package pl.obsalix.msb.location

import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

/**
 * Common class containing location request settings organized for both HMS and GMS platforms.
 * 
 */
public class LocationRequest {
    /**
     * Empty companion exists so extension functions such as hasResult and extractResult can attach
     * to the type.
     */
    public companion object
    /**
     * Desired interval between location updates, in milliseconds. The default value is 3600000 milliseconds.
     */
    public var interval: Long = 60.minutes.toLong(DurationUnit.MILLISECONDS)

    /**
     *  Priority that controls the bias toward accuracy, power efficiency or minimized interference when evaluating location sources for those updates.
     */
    public var priority: Int? = null


    /**
     * Fastest rate in milliseconds at which your application can handle location updates.
     */
    public var minUpdateInterval: Long? = null

    /**
     * Number of location updates to receive before ending the request.
     */
    public var maxUpdates: Int? = null

    /**
     * Expiration time in milliseconds past which a request will no longer be active.
     */
    public var expirationDuration: Long? = null

    /**
     * Duration of an updates.
     */
    public var duration: Long? = null

    /**
     * Maximum wait time in milliseconds for location updates.
     */
    public var maxUpdateDelay: Long? = null

    /**
     * Minimum distance update in meters.
     */
    public var minUpdateDistance: Float? = null

    /**
     * Creates a request based on this initializer using GMS LocationRequest.
     */
    internal fun toGmsRequest(): com.google.android.gms.location.LocationRequest {
        // Interval is always passed; nullable settings below are applied only when set, otherwise
        // GMS builder defaults stay in effect.
        val builder = com.google.android.gms.location.LocationRequest.Builder(interval)
        priority?.let { builder.setPriority(it) }
        maxUpdates?.let { builder.setMaxUpdates(it) }
        // GMS has no separate expiration setting, so expirationDuration is never applied on this
        // path; only duration is.
        duration?.let { builder.setDurationMillis(it) }
        minUpdateInterval?.let { builder.setMinUpdateIntervalMillis(it) }
        maxUpdateDelay?.let { builder.setMaxUpdateDelayMillis(it) }
        minUpdateDistance?.let { builder.setMinUpdateDistanceMeters(it) }
        return builder.build()
    }

    /**
     * Creates a request based on this initializer using HMS LocationRequest.
     */
    internal fun toHmsRequest(): com.huawei.hms.location.LocationRequest {
        // Unlike GMS, the HMS request is mutated field by field, so setter order matters where
        // fields overlap.
        val huaweiRequest = com.huawei.hms.location.LocationRequest()
        priority?.let { huaweiRequest.priority = it }
        maxUpdates?.let { huaweiRequest.numUpdates = it }
        // Both expirationDuration and duration feed expiration on HMS, each counted from now;
        // duration is applied after, so when both are set it wins, as on GMS.
        expirationDuration?.let { huaweiRequest.setExpirationDuration(it) }
        duration?.let { huaweiRequest.setExpirationDuration(it) }
        minUpdateInterval?.let { huaweiRequest.fastestInterval = it }
        // Interval is always set, defaulting to 3600000 ms (60 minutes).
        huaweiRequest.interval = interval
        maxUpdateDelay?.let { huaweiRequest.maxWaitTime = it }
        minUpdateDistance?.let { huaweiRequest.smallestDisplacement = it }
        return huaweiRequest
    }
}
