/*
 * Writes snippet, possibly null, to the Google marker; snippet stays null unless assigned.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetSnippetGoogle : Function0<Unit> {
    lateinit var marker: Marker
    var snippet: String? = null

    override fun invoke() {
        marker.gInstance.setSnippet(snippet)
    }
}
