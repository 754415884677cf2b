/*
 * Clears everything from map's Huawei instance when invoked; map must be set first.
 */
package pl.obsalix.msb.maps

internal class ClearHuawei : () -> Unit {
    lateinit var map: Map
        internal set

    internal fun clearHuawei() {
        map.hInstance.clear()
    }

    override fun invoke() = clearHuawei()
}
