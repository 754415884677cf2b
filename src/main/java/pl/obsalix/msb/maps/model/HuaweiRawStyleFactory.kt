/*
 * Turns a raw style resource into the shared MapStyleOptions wrapper through the Huawei loader.
 */
package pl.obsalix.msb.maps.model

import android.content.Context
import com.huawei.hms.maps.model.MapStyleOptions as HuaweiMapStyleOptions

// Loads Huawei style options from a raw resource.
private class HuaweiRawStyleFactory : () -> MapStyleOptions {
    var resourceId: Int = 0
    /**
     * Must be set before invoke, since reading it unset throws.
     */
    lateinit var context: Context

    override fun invoke(): MapStyleOptions {
        return MapStyleOptions(HuaweiMapStyleOptions.loadRawResourceStyle(context, resourceId))
    }
}
