/*
 * On invoke, sets the Google map's preferred minimum zoom to minZoom.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapSetMinZoomPreferenceGoogle(private val map: Map, private val minZoom: Float) : Function0<Unit> {
    override fun invoke() {
        map.gInstance.setMinZoomPreference(minZoom)
    }
}
