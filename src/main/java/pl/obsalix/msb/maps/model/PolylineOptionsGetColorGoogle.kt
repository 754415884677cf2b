package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Reads color from the Google object; polylineOptions must wrap the Google type.
 */
internal class PolylineOptionsGetColorGoogle: Lambda<Int>(0), Function0<Int> { lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Int =
        polylineOptions.googleOptions.color
}
