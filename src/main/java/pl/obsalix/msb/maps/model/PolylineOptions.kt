/*
 * Lets a map polyline options object from the Huawei or Google library travel through a Parcel and
 * gain points. The public constructor builds one for the active service, while the internal ones
 * wrap an existing object. Each later call dispatches through runForService again, so it relies on
 * the same service being picked as at creation.
 */
package pl.obsalix.msb.maps.model

import android.os.Parcel
import android.os.Parcelable
import pl.obsalix.msb.core.ServiceInstance
import pl.obsalix.msb.core.runForService
import com.google.android.gms.maps.model.PolylineOptions as GooglePolylineOptions
import com.huawei.hms.maps.model.PolylineOptions as HuaweiPolylineOptions

/**
 * Wraps either a Huawei or a Google polyline options object behind one type; which one is held
 * follows the service picked by runForService.
 */
class PolylineOptions : ServiceInstance, Parcelable {

    // The first lambda serves Huawei Mobile Services, the second Google Play Services
    constructor() : super(runForService({ HuaweiPolylineOptions() }, { GooglePolylineOptions() }))
    internal constructor(polylineOptions: HuaweiPolylineOptions) : super(polylineOptions)
    internal constructor(polylineOptions: GooglePolylineOptions) : super(polylineOptions)

    /**
     * The cast throws ClassCastException when the other service's object is held, so read only the
     * accessor for the active service.
     */
    val huaweiOptions get() = instance as HuaweiPolylineOptions
    val googleOptions get() = instance as GooglePolylineOptions

    /**
     * Gives the service's helper this wrapper and the points, then invokes the helper.
     */
    fun add(vararg points: LatLng) = runForService(
        { PolylineOptionsAddPointsHuawei().also { it.polylineOptions = this; it.points = points } },
        { PolylineOptionsAddPointsGoogle().also { it.polylineOptions = this; it.points = points } })()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No service marker is written, only the wrapped object's own format, so the Parcel must
        // be read under the same service.
        runForService({huaweiOptions.writeToParcel(parcel, flags)},
                {googleOptions.writeToParcel(parcel, flags)})
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolylineOptions> = object : Parcelable.Creator<PolylineOptions> {
            override fun createFromParcel(parcel: Parcel): PolylineOptions {
                return runForService({PolylineOptions(HuaweiPolylineOptions.CREATOR.createFromParcel(parcel))},
                        {PolylineOptions(GooglePolylineOptions.CREATOR.createFromParcel(parcel))})
            }

            override fun newArray(size: Int): Array<PolylineOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
