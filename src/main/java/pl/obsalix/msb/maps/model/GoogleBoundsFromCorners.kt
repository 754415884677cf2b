/*
 * Creates a raw Google bounds object from two corner points and returns it unwrapped, typed only
 * as Parcelable.
 */
package pl.obsalix.msb.maps.model

import android.os.Parcelable

private class GoogleBoundsFromCorners: () -> Parcelable {

    lateinit var southwest: LatLng
    lateinit var northeast: LatLng

    override fun invoke(): Parcelable {
        return com.google.android.gms.maps.model.LatLngBounds(
            southwest.gInstance,
            northeast.gInstance
        )
    }
}
