/*
 * Wraps each Huawei point in LatLng, keeping order; owner must be set first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineGetPointsHuawei : Function0<List<LatLng>> {
    lateinit var owner: Polyline

    override fun invoke(): List<LatLng> {
        return owner.toHuawei().points.map { LatLng(it) }
    }
}
