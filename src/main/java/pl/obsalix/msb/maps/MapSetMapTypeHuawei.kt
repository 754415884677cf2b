/*
 * On invoke, sets the Huawei map's type to the integer given.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapSetMapTypeHuawei(private val map: Map, private val mapType: Int) : Function0<Unit> {
    override fun invoke() {
        map.hInstance.mapType = mapType
    }
}
