/*
 * Builds Huawei bounds from a context and an XML attribute set and wraps them; unlike the Google
 * variant, the result gets no null assertion.
 */
package pl.obsalix.msb.maps.model

import android.content.Context
import android.util.AttributeSet

@Suppress("DEPRECATION")
private class HuaweiBoundsFromAttributes: () -> LatLngBounds {

    lateinit var context: Context
    lateinit var attributes: AttributeSet

    override fun invoke(): LatLngBounds {
        return LatLngBounds(
            com.huawei.hms.maps.model.LatLngBounds.createFromAttributes(
                context,
                attributes
            )
        )
    }
}
