/*
 * Returns the Huawei marker's snippet, which may be null; assign marker first.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSnippetHuawei : Function0<String?> {
    lateinit var marker: Marker

    override fun invoke(): String? = marker.hInstance.getSnippet()
}
