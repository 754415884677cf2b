/*
 * On invoke, applies the style converted to Google options to the Google map and returns the map's
 * Boolean result.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0
import pl.obsalix.msb.maps.model.MapStyleOptions

internal class MapSetMapStyleGoogle(private val map: Map, private val style: MapStyleOptions) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return map.gInstance.setMapStyle(style.toGoogleOptions())
    }
}
