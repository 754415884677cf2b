/*
 * On invoke, wraps the Huawei map's current projection in a new Projection.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapGetProjectionHuawei(private val map: Map): Function0<Projection> {
    override fun invoke(): Projection {
        return Projection(map.hInstance.projection)
    }
}
