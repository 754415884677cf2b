/*
 * Gives the Huawei camera-move reason code for gestures when invoked.
 */
package pl.obsalix.msb.maps

import com.huawei.hms.maps.HuaweiMap

internal object ReasonGestureHuawei : () -> Int {
    override fun invoke() = HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE
}
