/*
 * Gives the Huawei normal map type constant each time it is invoked.
 */
package pl.obsalix.msb.maps

import com.huawei.hms.maps.HuaweiMap

internal object MapTypeNormalHuawei : () -> Int {
    override fun invoke() = HuaweiMap.MAP_TYPE_NORMAL
}
