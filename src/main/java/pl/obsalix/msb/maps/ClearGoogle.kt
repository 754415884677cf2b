/*
 * Clears everything from map's Google instance when invoked; map must be set first.
 */
package pl.obsalix.msb.maps

internal class ClearGoogle : () -> Unit {
    lateinit var map: Map
        internal set

    internal fun clearGoogle() {
        map.gInstance.clear()
    }

    override fun invoke() = clearGoogle()
}
