/*
 * Writes color to the Huawei polyline on invoke; owner must be set first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetColorHuawei : Function0<Unit> {
    lateinit var owner: Polyline
    var color: Int = 0

    override fun invoke() {
        owner.toHuawei().color = color
    }
}
