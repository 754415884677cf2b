/*
 * Returns the map type of map's Huawei instance as an Int.
 */
package pl.obsalix.msb.maps

internal class GetMapTypeHuawei : () -> Int {
    lateinit var map: Map
        internal set

    override fun invoke() = map.hInstance.mapType
}
