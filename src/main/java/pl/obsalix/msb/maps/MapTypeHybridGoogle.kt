/*
 * Gives the Google hybrid map type constant each time it is invoked.
 */
package pl.obsalix.msb.maps

import com.google.android.gms.maps.GoogleMap

internal object MapTypeHybridGoogle : () -> Int {
    override fun invoke() = GoogleMap.MAP_TYPE_HYBRID
}
