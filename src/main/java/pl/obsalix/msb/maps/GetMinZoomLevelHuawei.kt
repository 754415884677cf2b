/*
 * Returns the minimum zoom level of map's Huawei instance per call.
 */
package pl.obsalix.msb.maps

internal class GetMinZoomLevelHuawei : () -> Float {
    lateinit var map: Map
        internal set

    override fun invoke() = map.hInstance.minZoomLevel
}
