/*
 * Singleton that creates an empty Huawei bounds builder and wraps it as a Builder.
 */
package pl.obsalix.msb.maps.model

private object HuaweiBuilderProvider: () -> LatLngBounds.Builder {

    override fun invoke(): LatLngBounds.Builder {
        return LatLngBounds.Builder(
            com.huawei.hms.maps.model.LatLngBounds.builder()
        )
    }
}
