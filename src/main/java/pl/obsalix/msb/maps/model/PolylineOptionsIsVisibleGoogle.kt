package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Reads visibility from the Google object.
 */
internal class PolylineOptionsIsVisibleGoogle: Lambda<Boolean>(0), Function0<Boolean> { lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Boolean =
        polylineOptions.googleOptions.isVisible
}
