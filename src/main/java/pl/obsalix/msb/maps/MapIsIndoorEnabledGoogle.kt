/*
 * Returns, on each invoke, whether indoor maps are enabled on the Google map.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapIsIndoorEnabledGoogle(private val map: Map) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return map.gInstance.isIndoorEnabled
    }
}
