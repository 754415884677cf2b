/*
 * Builds the points held by the wrapped Google builder into bounds and wraps them.
 */
package pl.obsalix.msb.maps.model

private class GoogleBuilderBuild: () -> LatLngBounds {

    lateinit var builder: LatLngBounds.Builder

    override fun invoke(): LatLngBounds {
        return LatLngBounds(
            builder.gInstance.build()
        )
    }
}
