/*
 * On invoke, turns the Google map's my-location layer on or off as given.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapSetMyLocationEnabledGoogle(private val map: Map, private val myLocationEnabled: Boolean) : Function0<Unit> {
    override fun invoke(){
        map.gInstance.setMyLocationEnabled(myLocationEnabled)
    }
}
