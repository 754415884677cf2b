/*
 * Returns the maximum zoom level of map's Google instance per call.
 */
package pl.obsalix.msb.maps

internal class GetMaxZoomLevelGoogle : () -> Float {
    lateinit var map: Map
        internal set

    override fun invoke() = map.gInstance.maxZoomLevel
}
