/*
 * When invoked, returns whether the Huawei options of polylineOptions are clickable.
 * polylineOptions must be assigned first, or invoke throws.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsIsClickableHuawei : Function0<Boolean> {
    lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Boolean =
        polylineOptions.huaweiOptions.isClickable }
