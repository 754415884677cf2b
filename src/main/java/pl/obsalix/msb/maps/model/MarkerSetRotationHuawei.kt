/*
 * Applies rotation to the Huawei marker on invoke; rotation is 0 until assigned.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetRotationHuawei : Function0<Unit> {
    lateinit var marker: Marker
    var rotation = 0f

    override fun invoke() {
        marker.hInstance.setRotation(rotation)
    }
}
