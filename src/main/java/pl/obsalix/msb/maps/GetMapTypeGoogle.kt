/*
 * Returns the map type of map's Google instance as an Int.
 */
package pl.obsalix.msb.maps

internal class GetMapTypeGoogle : () -> Int {
    lateinit var map: Map
        internal set

    override fun invoke() = map.gInstance.mapType
}
