/*
 * Writes clickable to the Huawei polyline on invoke; if left unset, it writes false.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetClickableHuawei : Function0<Unit> {
    lateinit var owner: Polyline
    var clickable: Boolean = false

    override fun invoke() {
        owner.toHuawei().isClickable = clickable
    }
}
