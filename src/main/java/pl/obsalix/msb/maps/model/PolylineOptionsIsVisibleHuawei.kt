/*
 * When invoked, returns whether the Huawei options of polylineOptions are visible. polylineOptions
 * must be assigned first, or invoke throws.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class PolylineOptionsIsVisibleHuawei : Function0<Boolean> {
    lateinit var polylineOptions: PolylineOptions
    override fun invoke(): Boolean =
        polylineOptions.huaweiOptions.isVisible }
