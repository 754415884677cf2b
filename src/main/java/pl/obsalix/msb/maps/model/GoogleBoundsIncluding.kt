/*
 * Extends the Google-backed bounds to take in the point through including() and wraps the returned
 * bounds as a new object.
 */
package pl.obsalix.msb.maps.model

private class GoogleBoundsIncluding: () -> LatLngBounds {

    lateinit var bounds: LatLngBounds
    lateinit var point: LatLng

    override fun invoke(): LatLngBounds {
        return LatLngBounds(
            bounds.gInstance
                .including(
                    point.gInstance
                )
        )
    }
}
