/*
 * On invoke, sets the Google map's type to the integer given.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapSetMapTypeGoogle(private val map: Map, private val mapType: Int) : Function0<Unit> {
    override fun invoke()  {
        map.gInstance.mapType = mapType
    }
}
