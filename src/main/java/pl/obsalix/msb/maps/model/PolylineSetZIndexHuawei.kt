/*
 * Writes zIndex to the Huawei polyline on invoke; if left unset, it writes 0f.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetZIndexHuawei : Function0<Unit> {
    lateinit var owner: Polyline
    var zIndex: Float = 0f

    override fun invoke() {
        owner.toHuawei().zIndex = zIndex
    }
}
