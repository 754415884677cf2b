package pl.obsalix.msb.maps.model

import android.os.Parcel
import android.os.Parcelable
import pl.obsalix.msb.core.ServiceInstance
import pl.obsalix.msb.core.runForService

/**
 * Deprecation warnings are suppressed for the whole class, covering both vendor map SDKs it wraps.
 */
@Suppress("DEPRECATION")
class LatLngBounds : ServiceInstance, Parcelable {

    /**
     * Wraps one vendor builder, either a Google one or a Huawei one; which one depends on how it
     * was created.
     */
    class Builder : ServiceInstance {

        /**
         * Creates a builder.
         */
        constructor(): super(
            runForService(
                { com.huawei.hms.maps.model.LatLngBounds.Builder() },
                { com.google.android.gms.maps.model.LatLngBounds.Builder() }
            )
        )

        /**
         * Constructor of [Builder] for Google service integration.
         */
        constructor(builder: com.google.android.gms.maps.model.LatLngBounds.Builder): super(builder)

        /**
         * Constructor of [Builder] for Huawei service integration.
         */
        constructor(builder: com.huawei.hms.maps.model.LatLngBounds.Builder): super(builder)

        /**
         * Gets [com.google.android.gms.maps.model.LatLngBounds.Builder] as a Google service
         * representation. The class need to has Google services on classpath for properly usage of
         * this feature to avoid ClassNotFoundException.
         */
        val gInstance: com.google.android.gms.maps.model.LatLngBounds.Builder
            get() = getInstance() as com.google.android.gms.maps.model.LatLngBounds.Builder

        /**
         * Gets [com.huawei.hms.maps.model.LatLngBounds.Builder] as a Huawei service representation.
         * The class need to has Huawei services on classpath for properly usage of this feature to
         * avoid ClassNotFoundException.
         */
        val hInstance: com.huawei.hms.maps.model.LatLngBounds.Builder
            get() = getInstance() as com.huawei.hms.maps.model.LatLngBounds.Builder
    }

    /**
     * Constructor of [LatLngBounds] for Google service integration.
     */
    constructor(latLngBounds: com.google.android.gms.maps.model.LatLngBounds): super(latLngBounds)

    /**
     * Constructor of [LatLngBounds] for Huawei service integration.
     */
    constructor(latLngBounds: com.huawei.hms.maps.model.LatLngBounds): super(latLngBounds)

    /**
     * Gets [com.huawei.hms.maps.model.LatLngBounds] as a Huawei service representation. The class
     * need to has Huawei services on classpath for properly usage of this feature to avoid
     * ClassNotFoundException.
     */
    val hInstance: com.huawei.hms.maps.model.LatLngBounds
        get() = getInstance() as com.huawei.hms.maps.model.LatLngBounds

    /**
     * Gets [com.google.android.gms.maps.model.LatLngBounds] as a Google service representation.
     * The class need to has Google services on classpath for properly usage of this feature to
     * avoid ClassNotFoundException.
     */
    val gInstance: com.google.android.gms.maps.model.LatLngBounds
        get() = getInstance() as com.google.android.gms.maps.model.LatLngBounds

    /**
     * No file descriptors are written, so the contents mask is always 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The vendor object is written as is, so the parcel format is whatever that SDK uses. A parcel
     * is only readable by CREATOR when the same service is picked on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        runForService(
            {
                // Casting to the Huawei type only works when the wrapped instance came from the
                // Huawei SDK.
                hInstance.writeToParcel(parcel, flags)
            },
            {
                // Casting to the Google type only works when the wrapped instance came from the
                // Google SDK.
                gInstance.writeToParcel(parcel, flags)
            }
        )
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LatLngBounds> {
            // Reading uses the service chosen now, not the one that wrote the parcel, so writer
            // and reader must agree.
            override fun createFromParcel(parcel: Parcel): LatLngBounds =
                runForService(
                    {
                        // The vendor CREATOR consumes the bytes, then the result is wrapped.
                        LatLngBounds(
                            com.huawei.hms.maps.model.LatLngBounds.CREATOR.createFromParcel(parcel)
                        )
                    },
                    {
                        // The Google counterpart of the Huawei branch, reading the same parcel
                        // position.
                        LatLngBounds(
                            com.google.android.gms.maps.model.LatLngBounds.CREATOR.createFromParcel(parcel)
                        )
                    }
                )

            // Slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<LatLngBounds?> = arrayOfNulls(size)
        }
    }
}
