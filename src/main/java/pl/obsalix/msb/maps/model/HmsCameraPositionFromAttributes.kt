/*
 * Reads an HMS position from XML attributes through the given context and wraps it; unlike the GMS
 * variant, the result goes to the wrapper without a null assertion.
 */
package pl.obsalix.msb.maps.model

import android.content.Context
import android.util.AttributeSet

internal class HmsCameraPositionFromAttributes: () -> CameraPosition {
    lateinit var context: Context
    lateinit var attributes: AttributeSet

    override fun invoke(): CameraPosition =
        com.huawei.hms.maps.model.CameraPosition.createFromAttributes(context, attributes)
            .let(::CameraPosition)
}
