/*
 * Returns the Huawei-backed bounds' center wrapped in the library's LatLng type, with deprecation
 * warnings suppressed.
 */
package pl.obsalix.msb.maps.model

@Suppress("DEPRECATION")
private class HuaweiBoundsCenter: () -> LatLng {

    lateinit var bounds: LatLngBounds

    override fun invoke(): LatLng {
        return LatLng(
            bounds.hInstance
                .center
        )
    }
}
