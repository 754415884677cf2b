/*
 * Gives the Google camera-move reason code for gestures when invoked.
 */
package pl.obsalix.msb.maps

import com.google.android.gms.maps.GoogleMap

internal object ReasonGestureGoogle : () -> Int {
    override fun invoke() = GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
}
