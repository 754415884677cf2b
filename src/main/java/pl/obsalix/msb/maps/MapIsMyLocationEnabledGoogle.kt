/*
 * Returns, on each invoke, whether the Google map's my-location layer is enabled.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapIsMyLocationEnabledGoogle(private val map: Map) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return map.gInstance.isMyLocationEnabled
    }
}
