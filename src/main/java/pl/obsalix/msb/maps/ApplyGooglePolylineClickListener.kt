/*
 * When invoked, sets the Google map's polyline click listener, adapting a given listener first, or
 * clears it for null.
 */
package pl.obsalix.msb.maps

private class ApplyGooglePolylineClickListener(
    val map: Map,
    val listener: Map.OnPolylineClickListener?
) : () -> Unit {

    override fun invoke() {
        map.gInstance.setOnPolylineClickListener(
            if (listener == null) null
            else Map.OnPolylineClickListener.getGInstance(listener)
        )
    }
}
