/*
 * Applies flat to the Google marker on invoke; flat defaults to false.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetFlatGoogle : Function0<Unit> {
    lateinit var marker: Marker
    var flat = false

    override fun invoke() {
        marker.gInstance.setFlat(flat)
    }
}
