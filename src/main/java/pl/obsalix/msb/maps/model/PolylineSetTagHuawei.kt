/*
 * Writes tag, which may be null, to the Huawei polyline on invoke.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetTagHuawei : Function0<Unit> {
    lateinit var owner: Polyline
    var tag: Any? = null

    override fun invoke() {
        owner.toHuawei().tag = tag
    }
}
