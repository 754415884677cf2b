/*
 * Returns the width currently held by polylineOptions.googleOptions; assign polylineOptions first.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsGetWidthGoogle : Function0<Float> {
    lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Float =
        polylineOptions.googleOptions.width
}
