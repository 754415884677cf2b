/*
 * Applies visible to the Google marker on invoke; visible defaults to false.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetVisibleGoogle : Function0<Unit> {
    lateinit var marker: Marker
    var visible = false

    override fun invoke() {
        marker.gInstance.setVisible(visible)
    }
}
