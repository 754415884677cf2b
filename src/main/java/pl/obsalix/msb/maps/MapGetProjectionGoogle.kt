/*
 * On invoke, wraps the Google map's current projection in a new Projection.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapGetProjectionGoogle(private val map: Map): Function0<Projection> {
    override fun invoke(): Projection {
        return Projection(map.gInstance.projection)
    }
}
