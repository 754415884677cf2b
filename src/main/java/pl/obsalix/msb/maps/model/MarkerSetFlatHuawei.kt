/*
 * Applies flat to the Huawei marker on invoke; flat defaults to false.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetFlatHuawei : Function0<Unit> {
    lateinit var marker: Marker
    var flat = false

    override fun invoke() {
        marker.hInstance.setFlat(flat)
    }
}
