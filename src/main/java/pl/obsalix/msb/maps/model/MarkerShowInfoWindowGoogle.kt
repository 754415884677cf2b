/*
 * Shows the Google marker's info window; assign marker before invoke runs.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerShowInfoWindowGoogle : Function0<Unit> {
    lateinit var marker: Marker

    override fun invoke() = marker.gInstance.showInfoWindow()
}
