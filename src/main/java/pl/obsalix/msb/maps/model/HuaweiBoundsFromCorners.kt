/*
 * Creates a raw Huawei bounds object from two corner points and returns it unwrapped, typed only
 * as Parcelable.
 */
package pl.obsalix.msb.maps.model

import android.os.Parcelable

private class HuaweiBoundsFromCorners: () -> Parcelable {

    lateinit var southwest: LatLng
    lateinit var northeast: LatLng

    override fun invoke(): Parcelable {
        return com.huawei.hms.maps.model.LatLngBounds(
            southwest.hInstance,
            northeast.hInstance
        )
    }
}
