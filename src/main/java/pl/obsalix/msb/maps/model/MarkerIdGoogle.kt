/*
 * Returns the Google marker's id; marker must be assigned before invoke.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerIdGoogle : Function0<String> {
    lateinit var marker: Marker

    override fun invoke(): String = marker.gInstance.getId()
}
