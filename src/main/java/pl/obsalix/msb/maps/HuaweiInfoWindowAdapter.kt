/*
 * Lets a Map.InfoWindowAdapter serve as Huawei's InfoWindowAdapter, so Huawei map callbacks reach
 * it.
 */
package pl.obsalix.msb.maps

import android.view.View
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.Marker as HMarker
import pl.obsalix.msb.maps.model.Marker

class HuaweiInfoWindowAdapter(
    private val adapter: Map.InfoWindowAdapter,
) : HuaweiMap.InfoWindowAdapter {
    /**
     * Each call wraps the Huawei marker in a new Marker and returns whatever the wrapped adapter
     * gives, null included.
     */
    override fun getInfoContents(
        marker: HMarker,
    ): View? = adapter.getInfoContents(Marker(marker))

    override fun getInfoWindow(
        marker: HMarker,
    ): View? = adapter.getInfoWindow(Marker(marker))
}
