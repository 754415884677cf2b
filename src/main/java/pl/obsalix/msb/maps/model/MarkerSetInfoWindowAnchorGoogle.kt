/*
 * Sets the Google marker's info window anchor from the two fields, which are 0 until assigned.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetInfoWindowAnchorGoogle : Function0<Unit> {
    lateinit var marker: Marker
    var infoWindowAnchorU = 0f
    var infoWindowAnchorV = 0f

    override fun invoke() = marker.gInstance.setInfoWindowAnchor(infoWindowAnchorU, infoWindowAnchorV)
}
