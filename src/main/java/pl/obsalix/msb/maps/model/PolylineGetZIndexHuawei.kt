/*
 * Returns the Huawei polyline's z-index as a Float; owner must be set first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineGetZIndexHuawei : Function0<Float> {
    lateinit var owner: Polyline

    override fun invoke(): Float {
        return owner.toHuawei().zIndex
    }
}
