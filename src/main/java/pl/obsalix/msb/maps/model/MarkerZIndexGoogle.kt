/*
 * Returns the Google marker's zIndex; marker must be assigned before invoke.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerZIndexGoogle : Function0<Float> {
    lateinit var marker: Marker

    override fun invoke(): Float = marker.gInstance.getZIndex()
}
