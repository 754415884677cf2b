/*
 * Calls remove on the Huawei polyline behind owner; set owner first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineRemoveHuawei : Function0<Unit> {
    lateinit var owner: Polyline

    override fun invoke() {
        owner.toHuawei().remove()
    }
}
