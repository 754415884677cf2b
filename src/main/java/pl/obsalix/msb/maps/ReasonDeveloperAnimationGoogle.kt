/*
 * Gives the Google camera-move reason code for developer animations when invoked.
 */
package pl.obsalix.msb.maps

import com.google.android.gms.maps.GoogleMap

internal object ReasonDeveloperAnimationGoogle : () -> Int {
    override fun invoke() = GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
}
