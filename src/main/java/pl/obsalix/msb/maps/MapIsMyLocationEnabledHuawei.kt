/*
 * Returns, on each invoke, whether the Huawei map's my-location layer is enabled.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapIsMyLocationEnabledHuawei(private val map: Map) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return map.hInstance.isMyLocationEnabled
    }
}
