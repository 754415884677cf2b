/*
 * Wraps the end cap held by the Huawei options in a new Cap.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsGetEndCapHuawei : Function0<Cap> {
    lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Cap =
        Cap(polylineOptions.huaweiOptions.endCap) }
