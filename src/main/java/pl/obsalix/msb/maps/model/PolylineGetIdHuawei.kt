/*
 * Returns the Huawei polyline's id string; owner must be assigned first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineGetIdHuawei : Function0<String> {
    lateinit var owner: Polyline

    override fun invoke(): String {
        return owner.toHuawei().id
    }
}
