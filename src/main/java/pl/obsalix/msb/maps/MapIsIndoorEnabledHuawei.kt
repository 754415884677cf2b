/*
 * Returns, on each invoke, whether indoor maps are enabled on the Huawei map.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapIsIndoorEnabledHuawei(private val map: Map) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return map.hInstance.isIndoorEnabled
    }
}
