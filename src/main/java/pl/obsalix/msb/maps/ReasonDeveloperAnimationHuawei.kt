/*
 * Gives the Huawei camera-move reason code for developer animations when invoked.
 */
package pl.obsalix.msb.maps

import com.huawei.hms.maps.HuaweiMap

internal object ReasonDeveloperAnimationHuawei : () -> Int {
    override fun invoke() = HuaweiMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
}
