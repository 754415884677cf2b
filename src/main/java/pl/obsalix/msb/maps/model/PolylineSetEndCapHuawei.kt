/*
 * Converts endCap with toHuaweiCap and applies it; set owner and endCap first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetEndCapHuawei : Function0<Unit> {
    lateinit var owner: Polyline
    lateinit var endCap: Cap

    override fun invoke() {
        owner.toHuawei().endCap = endCap.toHuaweiCap()
    }
}
