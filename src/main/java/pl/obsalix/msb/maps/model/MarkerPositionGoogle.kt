/*
 * Wraps the Google marker's position in a new LatLng on each invoke.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerPositionGoogle : Function0<LatLng> {
    lateinit var marker: Marker

    override fun invoke(): LatLng = LatLng(marker.gInstance.getPosition())
}
