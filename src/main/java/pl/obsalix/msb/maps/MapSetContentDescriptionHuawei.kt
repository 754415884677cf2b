/*
 * On invoke, gives the Huawei map the content description fixed at its construction.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapSetContentDescriptionHuawei(private val map: Map, private val contentDescription: String) : Function0<Unit> {
    override fun invoke(){
        map.hInstance.setContentDescription(contentDescription)
    }
}
