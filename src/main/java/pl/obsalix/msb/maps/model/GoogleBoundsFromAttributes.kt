/*
 * Builds Google bounds from a context and an XML attribute set, then wraps them; the !! turns a
 * null result into a NullPointerException instead of a return.
 */
package pl.obsalix.msb.maps.model

import android.content.Context
import android.util.AttributeSet

@Suppress("DEPRECATION")
private class GoogleBoundsFromAttributes: () -> LatLngBounds {

    lateinit var context: Context
    lateinit var attributes: AttributeSet

    override fun invoke(): LatLngBounds {
        return LatLngBounds(
            com.google.android.gms.maps.model.LatLngBounds.createFromAttributes(
                context,
                attributes
            )!!
        )
    }
}
