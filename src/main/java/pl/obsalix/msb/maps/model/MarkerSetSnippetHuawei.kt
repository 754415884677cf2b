/*
 * Writes snippet, possibly null, to the Huawei marker; snippet stays null unless assigned.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetSnippetHuawei : Function0<Unit> {
    lateinit var marker: Marker
    var snippet: String? = null

    override fun invoke() {
        marker.hInstance.setSnippet(snippet)
    }
}
