/*
 * Returns, on each invoke, whether buildings are enabled on the Huawei map.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapIsBuildingsEnabledHuawei(private val map: Map) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return map.hInstance.isBuildingsEnabled
    }
}
