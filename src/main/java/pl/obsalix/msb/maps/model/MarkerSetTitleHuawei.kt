/*
 * Writes title, which is null unless assigned, to the Huawei marker when invoked.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetTitleHuawei : Function0<Unit> {
    lateinit var marker: Marker
    var title: String? = null

    override fun invoke() {
        marker.hInstance.setTitle(title)
    }
}
