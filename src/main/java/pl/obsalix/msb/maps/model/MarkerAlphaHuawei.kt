/*
 * Returns the Huawei marker's alpha; marker must be assigned before invoke.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerAlphaHuawei : Function0<Float> {
    lateinit var marker: Marker

    override fun invoke(): Float = marker.hInstance.getAlpha()
}
