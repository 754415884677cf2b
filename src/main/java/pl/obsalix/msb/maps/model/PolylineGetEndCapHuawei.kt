/*
 * Wraps the Huawei polyline's end cap in Cap; set owner before invoking.
 */
package pl.obsalix.msb.maps.model

internal class PolylineGetEndCapHuawei : Function0<Cap> {
    lateinit var owner: Polyline

    override fun invoke(): Cap {
        return Cap(owner.toHuawei().endCap)
    }
}
