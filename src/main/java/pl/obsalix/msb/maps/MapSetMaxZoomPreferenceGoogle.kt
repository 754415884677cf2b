/*
 * On invoke, sets the Google map's preferred maximum zoom to maxZoom.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapSetMaxZoomPreferenceGoogle(private val map: Map, private val maxZoom: Float) : Function0<Unit> {
    override fun invoke() {
        map.gInstance.setMaxZoomPreference(maxZoom)
    }
}
