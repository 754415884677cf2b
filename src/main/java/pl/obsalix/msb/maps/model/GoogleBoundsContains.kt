/*
 * Tests whether the Google-backed bounds contain the point; both wrappers must hold Google
 * instances.
 */
package pl.obsalix.msb.maps.model

private class GoogleBoundsContains: () -> Boolean {

    lateinit var bounds: LatLngBounds
    lateinit var point: LatLng

    override fun invoke(): Boolean {
        return bounds.gInstance.contains(
            point.gInstance
        )
    }
}
