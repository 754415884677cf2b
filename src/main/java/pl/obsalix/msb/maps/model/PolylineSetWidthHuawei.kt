/*
 * Writes width to the Huawei polyline on invoke; if left unset, it writes 0f.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetWidthHuawei : Function0<Unit> {
    lateinit var owner: Polyline
    var width: Float = 0f

    override fun invoke() {
        owner.toHuawei().width = width
    }
}
