/*
 * Reads a GMS position from XML attributes through the given context and wraps it; the !! throws
 * NullPointerException when the attributes yield no position.
 */
package pl.obsalix.msb.maps.model

import android.content.Context
import android.util.AttributeSet

internal class GmsCameraPositionFromAttributes: () -> CameraPosition {
    lateinit var context: Context
    lateinit var attributes: AttributeSet

    override fun invoke(): CameraPosition =
        com.google.android.gms.maps.model.CameraPosition.createFromAttributes(context, attributes)!!
            .let(::CameraPosition)
}
