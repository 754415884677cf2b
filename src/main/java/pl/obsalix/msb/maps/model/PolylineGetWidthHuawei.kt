/*
 * Returns the Huawei polyline's width as a Float; owner must be set first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineGetWidthHuawei : Function0<Float> {
    lateinit var owner: Polyline

    override fun invoke(): Float {
        return owner.toHuawei().width
    }
}
