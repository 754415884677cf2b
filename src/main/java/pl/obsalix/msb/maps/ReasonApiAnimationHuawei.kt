/*
 * Gives the Huawei camera-move reason code for API animations when invoked.
 */
package pl.obsalix.msb.maps

import com.huawei.hms.maps.HuaweiMap

internal object ReasonApiAnimationHuawei : () -> Int {
    override fun invoke() = HuaweiMap.OnCameraMoveStartedListener.REASON_API_ANIMATION
}
