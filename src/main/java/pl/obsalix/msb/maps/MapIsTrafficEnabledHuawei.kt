/*
 * Returns, on each invoke, whether traffic is enabled on the Huawei map.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapIsTrafficEnabledHuawei(private val map: Map) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return map.hInstance.isTrafficEnabled
    }
}
