/*
 * Builds the points held by the wrapped Huawei builder into bounds and wraps them.
 */
package pl.obsalix.msb.maps.model

private class HuaweiBuilderBuild: () -> LatLngBounds {

    lateinit var builder: LatLngBounds.Builder

    override fun invoke(): LatLngBounds {
        return LatLngBounds(
            builder.hInstance.build()
        )
    }
}
