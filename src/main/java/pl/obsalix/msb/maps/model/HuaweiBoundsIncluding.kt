/*
 * Extends the Huawei-backed bounds to take in the point through including() and wraps the returned
 * bounds as a new library object.
 */
package pl.obsalix.msb.maps.model

@Suppress("DEPRECATION")
private class HuaweiBoundsIncluding: () -> LatLngBounds {

    lateinit var bounds: LatLngBounds
    lateinit var point: LatLng

    override fun invoke(): LatLngBounds {
        return LatLngBounds(
            bounds.hInstance
                .including(
                    point.hInstance
                )
        )
    }
}
