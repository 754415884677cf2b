/*
 * Tests whether the Huawei-backed bounds contain the point; both wrappers must hold Huawei
 * instances to avoid cast failures.
 */
package pl.obsalix.msb.maps.model

@Suppress("DEPRECATION")
private class HuaweiBoundsContains: () -> Boolean {

    lateinit var bounds: LatLngBounds
    lateinit var point: LatLng

    override fun invoke(): Boolean {
        return bounds.hInstance.contains(
            point.hInstance
        )
    }
}
