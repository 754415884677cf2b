package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Reads the width unchanged from the Google object.
 */
internal class PolylineOptionsGetWidthGoogle: Lambda<Float>(0), Function0<Float> { lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Float =
        polylineOptions.googleOptions.width
}
