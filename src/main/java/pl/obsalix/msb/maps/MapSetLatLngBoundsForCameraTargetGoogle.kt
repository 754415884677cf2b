/*
 * On invoke, limits the Google map's camera target to the Google form of bounds; null bounds
 * reaches the map as null.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0
import pl.obsalix.msb.maps.model.LatLngBounds

internal class MapSetLatLngBoundsForCameraTargetGoogle(private val map: Map, private val bounds: LatLngBounds?) : Function0<Unit> {
    override fun invoke() {
        map.gInstance.setLatLngBoundsForCameraTarget(bounds?.gInstance)
    }
}
