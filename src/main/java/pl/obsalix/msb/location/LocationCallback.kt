/*
 * Subclasses override the two empty handlers, and each instance builds one platform-specific
 * source callback around itself, chosen by runForService for HMS or GMS.
 */
package pl.obsalix.msb.location

import android.os.Parcelable
import pl.obsalix.msb.core.runForService
import pl.obsalix.msb.location.gms.GMSSourceLocationCallback
import pl.obsalix.msb.location.hms.HMSSourceLocationCallback

/**
 * Location services implementation.
 * Responsible for executing callbacks on current location
 */
public open class LocationCallback {

    /**
     * Both handlers default to doing nothing, so a subclass overrides only the events it needs.
     */
    public open fun onLocationResult(result: LocationResult){}
    public open fun onLocationAvailability(availability: LocationAvailability){}

    /**
     * This runs during construction and passes this before any subclass fields are initialized.
     */
    internal val _source: SourceLocationCallback<out Parcelable, out Parcelable> = runForService(
        hms = { HMSSourceLocationCallback(this) },
        gms = { GMSSourceLocationCallback(this) }
    )
}
