/*
 * Returns the southwest corner of the Google-backed bounds as a library LatLng.
 */
package pl.obsalix.msb.maps.model

private class GoogleBoundsSouthwest: () -> LatLng {

    lateinit var bounds: LatLngBounds

    override fun invoke(): LatLng {
        return LatLng(
            bounds.gInstance
                .southwest
        )
    }
}
