package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Reads the joint type integer unchanged from the Google object.
 */
internal class PolylineOptionsGetJointTypeGoogle: Lambda<Int>(0), Function0<Int> { lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Int =
        polylineOptions.googleOptions.jointType
}
