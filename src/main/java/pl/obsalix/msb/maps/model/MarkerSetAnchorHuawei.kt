/*
 * Passes anchorU and anchorV to the Huawei marker's setMarkerAnchor; both default to 0.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetAnchorHuawei : Function0<Unit> {
    lateinit var marker: Marker
    var anchorU = 0f
    var anchorV = 0f

    override fun invoke() = marker.hInstance.setMarkerAnchor(anchorU, anchorV)
}
