/*
 * Wraps a Huawei or Google map style object in one Parcelable type, with the ServiceInstance base
 * holding the wrapped object. Writing hands the parcel to that object's own writeToParcel, and
 * CREATOR reads it back with the matching SDK creator.
 */
package pl.obsalix.msb.maps.model

import android.os.Parcel
import android.os.Parcelable
import pl.obsalix.msb.core.ServiceInstance
import pl.obsalix.msb.core.runForService
import com.google.android.gms.maps.model.MapStyleOptions as GoogleMapStyleOptions
import com.huawei.hms.maps.model.MapStyleOptions as HuaweiMapStyleOptions

class MapStyleOptions : ServiceInstance, Parcelable {
    constructor(options: HuaweiMapStyleOptions) : super(options)

    constructor(options: GoogleMapStyleOptions) : super(options)

    override fun describeContents() = 0

    fun toGoogleOptions(): GoogleMapStyleOptions = getInstance()

    fun toHuaweiOptions(): HuaweiMapStyleOptions = getInstance()

    /**
     * The branch order matches createFromParcel, Huawei first and then Google, so a parcel can
     * only be read back where runForService picks the same branch that wrote it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        runForService(
            { toHuaweiOptions().writeToParcel(dest, flags) },
            { toGoogleOptions().writeToParcel(dest, flags) }
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MapStyleOptions> {
            override fun createFromParcel(parcel: Parcel) = runForService(
                { MapStyleOptions(HuaweiMapStyleOptions.CREATOR.createFromParcel(parcel)) },
                { MapStyleOptions(GoogleMapStyleOptions.CREATOR.createFromParcel(parcel)) }
            )

            override fun newArray(size: Int) = arrayOfNulls<MapStyleOptions>(size)
        }
    }
}
