/*
 * When invoked, returns whether the Google options of polylineOptions are clickable.
 * polylineOptions must be assigned first, or invoke throws.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsIsClickableGoogle : Function0<Boolean> {
    lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Boolean =
        polylineOptions.googleOptions.isClickable
}
