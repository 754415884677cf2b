/*
 * Deferred call that turns a screen Point into a wrapped LatLng through the Google projection;
 * projection and point must be assigned first.
 */
package pl.obsalix.msb.maps

import android.graphics.Point
import pl.obsalix.msb.maps.model.LatLng

internal class ProjectionFromScreenLocationGms : () -> LatLng {
    lateinit var projection: Projection
    lateinit var point: Point

    override fun invoke(): LatLng {
        return LatLng(projection.gInstance.fromScreenLocation(point))
    }
}
