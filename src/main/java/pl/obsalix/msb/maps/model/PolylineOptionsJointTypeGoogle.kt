/*
 * Applies jointType to the Google options of polylineOptions and wraps the returned builder in a
 * new PolylineOptions. jointType is 0 unless it is assigned.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsJointTypeGoogle : Function0<PolylineOptions> {
    lateinit var polylineOptions: PolylineOptions
    var jointType: Int = 0
    override fun invoke(): PolylineOptions =
        PolylineOptions(polylineOptions.googleOptions.jointType(jointType))
}
