/*
 * Applies zIndex to the Huawei marker on invoke; zIndex defaults to 0.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetZIndexHuawei : Function0<Unit> {
    lateinit var marker: Marker
    var zIndex = 0f

    override fun invoke() {
        marker.hInstance.setZIndex(zIndex)
    }
}
