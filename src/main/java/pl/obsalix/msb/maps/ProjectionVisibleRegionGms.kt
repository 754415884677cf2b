/*
 * Deferred call that reads the Google projection's visible region and wraps it; projection must be
 * set first.
 */
package pl.obsalix.msb.maps

import pl.obsalix.msb.maps.model.VisibleRegion

internal class ProjectionVisibleRegionGms : () -> VisibleRegion {
    lateinit var projection: Projection

    override fun invoke(): VisibleRegion {
        return VisibleRegion(projection.gInstance.visibleRegion)
    }
}
