/*
 * Singleton that creates an empty Google bounds builder and wraps it as a library Builder.
 */
package pl.obsalix.msb.maps.model

private object GoogleBuilderProvider: () -> LatLngBounds.Builder {

    override fun invoke(): LatLngBounds.Builder {
        return LatLngBounds.Builder(
            com.google.android.gms.maps.model.LatLngBounds.builder()
        )
    }
}
