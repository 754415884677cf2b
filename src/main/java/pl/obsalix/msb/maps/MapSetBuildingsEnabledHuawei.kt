/*
 * On invoke, sets buildings on the Huawei map to the value given at construction.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapSetBuildingsEnabledHuawei(private val map: Map, private val buildingsEnabled: Boolean) : Function0<Unit> {
    override fun invoke() {
        map.hInstance.isBuildingsEnabled = buildingsEnabled
    }
}
