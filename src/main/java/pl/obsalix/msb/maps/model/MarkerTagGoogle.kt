/*
 * Returns the tag stored on the Google marker, which may be null.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerTagGoogle : Function0<Any?> {
    lateinit var marker: Marker

    override fun invoke() = marker.gInstance.getTag()
}
