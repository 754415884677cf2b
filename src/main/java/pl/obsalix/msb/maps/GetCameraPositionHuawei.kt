/*
 * Returns map's current Huawei camera position, wrapped in a new CameraPosition on each invoke.
 */
package pl.obsalix.msb.maps

import pl.obsalix.msb.maps.model.CameraPosition

internal class GetCameraPositionHuawei : () -> CameraPosition {
    lateinit var map: Map
        internal set

    override fun invoke() = CameraPosition(map.hInstance.cameraPosition)
}
