/*
 * Moves the Google marker to position.gInstance; marker and position must both be assigned first.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetPositionGoogle : Function0<Unit> {
    lateinit var marker: Marker
    lateinit var position: LatLng

    override fun invoke() {
        marker.gInstance.setPosition(position.gInstance)
    }
}
