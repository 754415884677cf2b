/*
 * Applies zIndex to the Google marker on invoke; zIndex defaults to 0.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetZIndexGoogle : Function0<Unit> {
    lateinit var marker: Marker
    var zIndex = 0f

    override fun invoke() {
        marker.gInstance.setZIndex(zIndex)
    }
}
