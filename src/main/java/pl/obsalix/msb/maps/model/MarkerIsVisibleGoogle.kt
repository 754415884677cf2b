/*
 * Reports whether the Google marker is visible; assign marker before invoke.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerIsVisibleGoogle : Function0<Boolean> {
    lateinit var marker: Marker

    override fun invoke(): Boolean = marker.gInstance.isVisible()
}
