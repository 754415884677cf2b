/*
 * Deferred call that converts a wrapped LatLng to a screen Point through the Google projection;
 * projection and latLng must be assigned first.
 */
package pl.obsalix.msb.maps

import android.graphics.Point
import pl.obsalix.msb.maps.model.LatLng

internal class ProjectionToScreenLocationGms : () -> Point {
    lateinit var projection: Projection
    lateinit var latLng: LatLng

    override fun invoke(): Point {
        return projection.gInstance.toScreenLocation(latLng.gInstance)
    }

}
