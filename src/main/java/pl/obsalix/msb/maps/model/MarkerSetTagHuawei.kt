/*
 * Stores tag, which may be any object or null, on the Huawei marker when invoked.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetTagHuawei : Function0<Unit> {
    lateinit var marker: Marker
    var tag: Any? = null

    override fun invoke() {
        marker.hInstance.setTag(tag)
    }
}
