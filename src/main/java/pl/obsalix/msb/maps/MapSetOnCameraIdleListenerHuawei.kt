package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

/**
 * A null listener is forwarded as null instead of being converted.
 */
internal class MapSetOnCameraIdleListenerHuawei(private val map: Map, private val listener: Map.OnCameraIdleListener?) : Function0<Unit> {
    /**
     * Null removes the idle listener; a new listener replaces any earlier one on the map.
     */
    override fun invoke() {
        // getHInstance runs only for a non-null listener and builds a new wrapper per invoke.
        map.hInstance.setOnCameraIdleListener(
            if(listener == null) null
            else Map.OnCameraIdleListener.getHInstance(listener)
        )
    }
}
