/*
 * Returns the maximum zoom level of map's Huawei instance per call.
 */
package pl.obsalix.msb.maps

internal class GetMaxZoomLevelHuawei : () -> Float {
    lateinit var map: Map
        internal set

    override fun invoke() = map.hInstance.maxZoomLevel
}
