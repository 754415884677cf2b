/*
 * On invoke, moves the Google map's camera with the Google form of the update given.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapMoveCameraGoogle(private val map: Map, private var cameraUpdate: CameraUpdate) : Function0<Unit>{
    override fun invoke() {
        map.gInstance.moveCamera(cameraUpdate.googleUpdate)
    }
}
