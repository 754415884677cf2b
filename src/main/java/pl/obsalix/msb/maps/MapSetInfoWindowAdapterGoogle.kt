package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

/**
 * A null adapter is passed through as null rather than converted.
 */
internal class MapSetInfoWindowAdapterGoogle(private val map: Map, private val infoWindowAdapter: Map.InfoWindowAdapter?): Function0<Unit> {
    /**
     * Setting null returns the map to default info windows; each call replaces the previous
     * adapter.
     */
    override fun invoke() {
        // getGInstance is called only for a non-null adapter; a new wrapper is made on each
        // invoke.
        map.gInstance.setInfoWindowAdapter(
            if (infoWindowAdapter == null) null
            else Map.InfoWindowAdapter.getGInstance(infoWindowAdapter)
        )
    }
}
