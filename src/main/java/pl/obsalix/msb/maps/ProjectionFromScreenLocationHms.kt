/*
 * Deferred screen-to-LatLng conversion through the Huawei projection; invoking before both
 * lateinit fields are set throws.
 */
package pl.obsalix.msb.maps

import android.graphics.Point
import pl.obsalix.msb.maps.model.LatLng

internal class ProjectionFromScreenLocationHms : () -> LatLng {
    lateinit var projection: Projection
    lateinit var point: Point

    override fun invoke(): LatLng = LatLng(projection.hInstance.fromScreenLocation(point))
}
