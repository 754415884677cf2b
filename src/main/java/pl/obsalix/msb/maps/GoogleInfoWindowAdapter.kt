/*
 * Lets a Map.InfoWindowAdapter serve as Google's InfoWindowAdapter, so Google map callbacks reach
 * it.
 */
package pl.obsalix.msb.maps

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker as GMarker
import pl.obsalix.msb.maps.model.Marker

class GoogleInfoWindowAdapter(
    private val adapter: Map.InfoWindowAdapter,
) : GoogleMap.InfoWindowAdapter {
    /**
     * Each call wraps the Google marker in a new Marker and returns whatever the wrapped adapter
     * gives, null included.
     */
    override fun getInfoContents(
        marker: GMarker,
    ): View? = adapter.getInfoContents(Marker(marker))

    override fun getInfoWindow(
        marker: GMarker,
    ): View? = adapter.getInfoWindow(Marker(marker))
}
