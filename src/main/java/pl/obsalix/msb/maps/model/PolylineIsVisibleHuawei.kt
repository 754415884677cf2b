/*
 * Reports whether the Huawei polyline is visible; owner must be set first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineIsVisibleHuawei : Function0<Boolean> {
    lateinit var owner: Polyline

    override fun invoke(): Boolean {
        return owner.toHuawei().isVisible
    }
}
