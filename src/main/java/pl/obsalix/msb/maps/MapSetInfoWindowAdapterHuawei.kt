package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

/**
 * A null adapter is passed through as null rather than converted.
 */
internal class MapSetInfoWindowAdapterHuawei(private val map: Map, private val infoWindowAdapter: Map.InfoWindowAdapter?): Function0<Unit> {
    /**
     * Setting null returns the map to default info windows; each call replaces the previous
     * adapter.
     */
    override fun invoke() {
        // getHInstance is called only for a non-null adapter; a new wrapper is made on each
        // invoke.
        map.hInstance.setInfoWindowAdapter(
            if (infoWindowAdapter == null) null
            else Map.InfoWindowAdapter.getHInstance(infoWindowAdapter)
        )
    }
}
