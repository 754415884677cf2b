/*
 * Returns the Google map's minimum zoom level each time it is invoked.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapGetMinZoomLevelGoogle(private val map: Map) : Function0<Float> {
    override fun invoke(): Float {
        return map.gInstance.minZoomLevel
    }
}
