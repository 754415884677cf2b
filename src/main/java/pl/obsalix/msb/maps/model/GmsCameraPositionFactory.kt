/*
 * Constructs a GMS position from the target's GMS point and the three floats, each 0 unless set,
 * and returns it unwrapped as a Parcelable.
 */
package pl.obsalix.msb.maps.model

import android.os.Parcelable

internal class GmsCameraPositionFactory: () -> Parcelable {
    lateinit var target: LatLng
    var zoom: Float = 0f
    var tilt: Float = 0f
    var bearing: Float = 0f

    override fun invoke(): Parcelable =
        com.google.android.gms.maps.model.CameraPosition(target.gInstance, zoom, tilt, bearing)
}
