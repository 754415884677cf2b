/*
 * Returns the joint type held by polylineOptions.googleOptions as a plain Int.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsGetJointTypeGoogle : Function0<Int> {
    lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Int =
        polylineOptions.googleOptions.jointType
}
