package pl.obsalix.msb.location

import android.location.Location

/**
 * Location service interface
 */
public interface LocationServiceInterface {
    /**
     * Exactly one of the callbacks is expected per request; failures arrive via onError rather
     * than thrown.
     */
    public fun requestLocation(onSuccess: (Location) -> Unit, onError: (Exception) -> Unit)
}
