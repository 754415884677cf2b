/*
 * On invoke, applies the style converted to Huawei options to the Huawei map and returns the map's
 * Boolean result.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0
import pl.obsalix.msb.maps.model.MapStyleOptions

internal class MapSetMapStyleHuawei(private val map: Map, private val style: MapStyleOptions) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return map.hInstance.setMapStyle(style.toHuaweiOptions())
    }
}
