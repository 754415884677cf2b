/*
 * Constructs an HMS position from the target's HMS point and the three floats, each 0 unless set,
 * and returns it unwrapped as a Parcelable.
 */
package pl.obsalix.msb.maps.model

import android.os.Parcelable

internal class HmsCameraPositionFactory: () -> Parcelable {
    lateinit var target: LatLng
    var zoom: Float = 0f
    var tilt: Float = 0f
    var bearing: Float = 0f

    override fun invoke(): Parcelable =
        com.huawei.hms.maps.model.CameraPosition(target.hInstance, zoom, tilt, bearing)
}
