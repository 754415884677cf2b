/*
 * Wraps a Huawei or Google pattern item in one Parcelable type, with the ServiceInstance base
 * holding the wrapped object. Writing hands the parcel to that object, and CREATOR rebuilds it
 * with the matching SDK creator, both passing the Huawei branch first to runForService.
 */
package pl.obsalix.msb.maps.model

import android.os.Parcel
import android.os.Parcelable
import pl.obsalix.msb.core.ServiceInstance
import pl.obsalix.msb.core.runForService
import com.google.android.gms.maps.model.PatternItem as GooglePatternItem
import com.huawei.hms.maps.model.PatternItem as HuaweiPatternItem

class PatternItem : ServiceInstance, Parcelable {
    private val initialized = true

    constructor(pattern: HuaweiPatternItem) : super(pattern)

    constructor(pattern: GooglePatternItem) : super(pattern)

    override fun toString() = super.toString()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        runForService(
            { toHuaweiPatternItem().writeToParcel(dest, flags) },
            { toGooglePatternItem().writeToParcel(dest, flags) }
        )
    }

    fun toGooglePatternItem(): GooglePatternItem = getInstance()

    fun toHuaweiPatternItem(): HuaweiPatternItem = getInstance()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PatternItem> {
            // Reads the SDK's own format, so it must take the same branch that wrote the parcel.
            override fun createFromParcel(parcel: Parcel) = runForService({
                PatternItem(HuaweiPatternItem.CREATOR.createFromParcel(parcel))
            }, {
                PatternItem(GooglePatternItem.CREATOR.createFromParcel(parcel))
            })

            override fun newArray(size: Int) = arrayOfNulls<PatternItem>(size)
        }
    }

    // Google pattern item whose equality and text delegate to the companion object.
    inner class GImpl protected constructor() : GooglePatternItem(0, null) {
        /**
         * A constant hash stays consistent with the equals below.
         */
        override fun hashCode() = 0

        /**
         * Companion keeps identity equality from Any, so this is true only when other is the
         * companion object itself.
         */
        override fun equals(other: Any?) = Companion == other
        override fun toString() = Companion.toString()
        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
        }
    }
}
