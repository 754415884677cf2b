/*
 * Turns a raw style resource into the shared MapStyleOptions wrapper through the Google loader.
 */
package pl.obsalix.msb.maps.model

import android.content.Context
import com.google.android.gms.maps.model.MapStyleOptions as GoogleMapStyleOptions

// Loads Google style options from a raw resource.
private class GoogleRawStyleFactory : () -> MapStyleOptions {
    var resourceId: Int = 0
    /**
     * Must be set before invoke, since reading it unset throws.
     */
    lateinit var context: Context

    override fun invoke(): MapStyleOptions {
        return MapStyleOptions(GoogleMapStyleOptions.loadRawResourceStyle(context, resourceId))
    }
}
