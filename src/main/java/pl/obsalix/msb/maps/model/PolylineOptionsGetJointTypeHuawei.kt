/*
 * Returns the joint type held by polylineOptions.huaweiOptions as a plain Int.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsGetJointTypeHuawei : Function0<Int> {
    lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Int =
        polylineOptions.huaweiOptions.jointType }
