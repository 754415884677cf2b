package pl.obsalix.msb.maps.model

import android.os.Parcel
import android.os.Parcelable
import pl.obsalix.msb.core.ServiceInstance
import pl.obsalix.msb.core.runForService

/**
 * Describes the current viewport area of the map.
 */
public class VisibleRegion : ServiceInstance, Parcelable {

    /**
     * @hide
     * @param visibleRegion object for HMS library
     */
    constructor(visibleRegion: com.huawei.hms.maps.model.VisibleRegion) : super(visibleRegion)

    /**
     * @hide
     * @param visibleRegion object for GMS library
     */
    constructor(visibleRegion: com.google.android.gms.maps.model.VisibleRegion) : super(visibleRegion)

    /**
     * Creates a region from its four corners and its bounds.
     */
    constructor(
        nearLeft: LatLng,
        nearRight: LatLng,
        farLeft: LatLng,
        farRight: LatLng,
        latLngBounds: LatLngBounds,
    ) : super(
        runForService(
            hms = {
                com.huawei.hms.maps.model.VisibleRegion(
                    nearLeft.hInstance,
                    nearRight.hInstance,
                    farLeft.hInstance,
                    farRight.hInstance,
                    latLngBounds.hInstance,
                )
            },
            gms = {
                com.google.android.gms.maps.model.VisibleRegion(
                    nearLeft.gInstance,
                    nearRight.gInstance,
                    farLeft.gInstance,
                    farRight.gInstance,
                    latLngBounds.gInstance,
                )
            },
        )
    )

    /**
     * Returns wrapped object for HMS Core.
     * @return instance of HMS `VisibleRegion`
     */
    public val hmsRegion: com.huawei.hms.maps.model.VisibleRegion
        get() = getInstance() as com.huawei.hms.maps.model.VisibleRegion

    /**
     * Returns wrapped object for GMS Core.
     * @return instance of GMS `VisibleRegion`
     */
    public val gmsRegion: com.google.android.gms.maps.model.VisibleRegion
        get() = getInstance() as com.google.android.gms.maps.model.VisibleRegion

    /**
     * Returns the farthest left latitude and longitude visible in this region.
     */
    public val farLeft: LatLng
        get() = runForService(
            hms = { LatLng(hmsRegion.farLeft) },
            gms = { LatLng(gmsRegion.farLeft) },
        )

    /**
     * Returns the farthest right latitude and longitude visible in this region.
     */
    public val farRight: LatLng
        get() = runForService(
            hms = { LatLng(hmsRegion.farRight) },
            gms = { LatLng(gmsRegion.farRight) },
        )

    /**
     * Returns the nearest left latitude and longitude visible in this region.
     */
    public val nearLeft: LatLng
        get() = runForService(
            hms = { LatLng(hmsRegion.nearLeft) },
            gms = { LatLng(gmsRegion.nearLeft) },
        )

    /**
     * Returns the nearest right latitude and longitude visible in this region.
     */
    public val nearRight: LatLng
        get() = runForService(
            hms = { LatLng(hmsRegion.nearRight) },
            gms = { LatLng(gmsRegion.nearRight) },
        )

    /**
     * Builds the latitude and longitude bounds for this region.
     */
    public val latLngBounds: LatLngBounds
        get() = runForService(
            hms = { LatLngBounds(hmsRegion.latLngBounds) },
            gms = { LatLngBounds(gmsRegion.latLngBounds) },
        )

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the wrapped service object is written, with no marker for which service produced
        // it; the reading side depends on createFromParcel picking the same branch.
        runForService(
            hms = { hmsRegion.writeToParcel(parcel, flags) },
            gms = { gmsRegion.writeToParcel(parcel, flags) },
        )
    }

    /**
     * The creator reads with the same service choice as writeToParcel, so a parcel is only
     * readable in a process running the same map service that wrote it.
     */
    public companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling; without it the field would sit on the companion and unparcelling would
         * fail.
         */
        @JvmField
        @Suppress("unused")
        public val CREATOR: Parcelable.Creator<VisibleRegion?> = object : Parcelable.Creator<VisibleRegion?> {
            // Delegates to the service library's own CREATOR and wraps the result, so the byte
            // layout is whatever that library writes.
            override fun createFromParcel(parcel: Parcel): VisibleRegion {
                return runForService(
                    hms = {
                        VisibleRegion(
                            com.huawei.hms.maps.model.VisibleRegion.CREATOR.createFromParcel(parcel)
                        )
                    },
                    gms = {
                        VisibleRegion(
                            com.google.android.gms.maps.model.VisibleRegion.CREATOR.createFromParcel(parcel)
                        )
                    }
                )
            }

            // Slots start as null, which is why the creator is typed with a nullable
            // VisibleRegion.
            override fun newArray(size: Int): Array<VisibleRegion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
