/*
 * Returns the Google marker's title, which may be null; assign marker first.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerTitleGoogle : Function0<String?> {
    lateinit var marker: Marker

    override fun invoke(): String? = marker.gInstance.getTitle()
}
