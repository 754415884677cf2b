/*
 * On invoke, sets indoor maps on the Google map to the value given at construction.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapSetIndoorEnabledGoogle(private val map: Map, private val indoorEnabled: Boolean) : Function0<Unit> {
    override fun invoke() {
        map.gInstance.setIndoorEnabled(indoorEnabled)
    }
}
