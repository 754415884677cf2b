/*
 * Sets the Google marker's anchor to anchorU and anchorV, each 0 until assigned.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetAnchorGoogle : Function0<Unit> {
    lateinit var marker: Marker
    var anchorU = 0f
    var anchorV = 0f

    override fun invoke() = marker.gInstance.setAnchor(anchorU, anchorV)
}
