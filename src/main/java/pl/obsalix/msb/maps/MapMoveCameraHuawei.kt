/*
 * On invoke, moves the Huawei map's camera with the Huawei form of the update given.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapMoveCameraHuawei(private val map: Map, private var cameraUpdate: CameraUpdate) : Function0<Unit>{
    override fun invoke() {
        map.hInstance.moveCamera(cameraUpdate.huaweiUpdate)
    }
}
