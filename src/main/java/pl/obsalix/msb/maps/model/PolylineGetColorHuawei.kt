/*
 * Returns the Huawei polyline's color; owner must be set before invoking.
 */
package pl.obsalix.msb.maps.model

internal class PolylineGetColorHuawei : Function0<Int> {
    lateinit var owner: Polyline

    override fun invoke(): Int {
        return owner.toHuawei().color
    }
}
