/*
 * Gives the Google camera-move reason code for API animations when invoked.
 */
package pl.obsalix.msb.maps

import com.google.android.gms.maps.GoogleMap

internal object ReasonApiAnimationGoogle : () -> Int {
    override fun invoke() = GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION
}
