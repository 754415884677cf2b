/*
 * When invoked, sets the Google map's polygon click listener, adapting a given listener first, or
 * clears it for null.
 */
package pl.obsalix.msb.maps

private class ApplyGooglePolygonClickListener(
    val map: Map,
    val listener: Map.OnPolygonClickListener?
) : () -> Unit {

    override fun invoke() {
        map.gInstance.setOnPolygonClickListener(
            if (listener == null) null
            else Map.OnPolygonClickListener.getGInstance(listener)
        )
    }
}
