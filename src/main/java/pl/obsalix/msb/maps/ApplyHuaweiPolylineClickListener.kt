/*
 * When invoked, sets the Huawei map's polyline click listener, adapting a given listener first, or
 * clears it for null.
 */
package pl.obsalix.msb.maps

private class ApplyHuaweiPolylineClickListener(
    val map: Map,
    val listener: Map.OnPolylineClickListener?
) : () -> Unit {

    override fun invoke() {
        map.hInstance.setOnPolylineClickListener(
            if (listener == null) null
            else Map.OnPolylineClickListener.getHInstance(listener)
        )
    }
}
