/*
 * Moves the Huawei marker to position.hInstance; marker and position must both be assigned first.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetPositionHuawei : Function0<Unit> {
    lateinit var marker: Marker
    lateinit var position: LatLng

    override fun invoke() {
        marker.hInstance.setPosition(position.hInstance)
    }
}
