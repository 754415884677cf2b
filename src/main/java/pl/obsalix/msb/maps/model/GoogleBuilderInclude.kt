/*
 * Adds the point to the wrapped Google builder, then puts a new library Builder around whatever
 * builder include() returns.
 */
package pl.obsalix.msb.maps.model

private class GoogleBuilderInclude: () -> LatLngBounds.Builder {

    lateinit var builder: LatLngBounds.Builder
    lateinit var point: LatLng

    override fun invoke(): LatLngBounds.Builder {
        return LatLngBounds.Builder(
            builder.gInstance.include(
                point.gInstance
            )
        )
    }
}
