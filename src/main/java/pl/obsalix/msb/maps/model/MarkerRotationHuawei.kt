/*
 * Returns the Huawei marker's rotation; marker must be assigned before invoke.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerRotationHuawei : Function0<Float> {
    lateinit var marker: Marker

    override fun invoke(): Float = marker.hInstance.getRotation()
}
