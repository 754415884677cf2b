/*
 * Deferred LatLng-to-screen conversion through the Huawei projection; invoking before both
 * lateinit fields are set throws.
 */
package pl.obsalix.msb.maps

import android.graphics.Point
import pl.obsalix.msb.maps.model.LatLng

internal class ProjectionToScreenLocationHms : () -> Point {
    lateinit var projection: Projection
    lateinit var latLng: LatLng

    override fun invoke(): Point {
        return projection.hInstance.toScreenLocation(latLng.hInstance)
    }
}
