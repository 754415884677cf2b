/*
 * On invoke, sets the Huawei map's preferred maximum zoom to maxZoom.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapSetMaxZoomPreferenceHuawei(private val map: Map, private val maxZoom: Float) : Function0<Unit> {
    override fun invoke() {
        map.hInstance.setMaxZoomPreference(maxZoom)
    }
}
