/*
 * Writes geodesic to the Huawei polyline on invoke; if left unset, it writes false.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetGeodesicHuawei : Function0<Unit> {
    lateinit var owner: Polyline
    var geodesic: Boolean = false

    override fun invoke() {
        owner.toHuawei().isGeodesic = geodesic
    }
}
