/*
 * On invoke, clears the minimum and maximum zoom preferences of the Huawei map.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapResetMinMaxZoomPreferenceHuawei(private val map: Map) : Function0<Unit> {
    override fun invoke() {
        map.hInstance.resetMinMaxZoomPreference()
    }
}
