/*
 * Returns map's current Google camera position, wrapped in a new CameraPosition on each invoke.
 */
package pl.obsalix.msb.maps

import pl.obsalix.msb.maps.model.CameraPosition

internal class GetCameraPositionGoogle : () -> CameraPosition {
    lateinit var map: Map
        internal set

    override fun invoke() = CameraPosition(map.gInstance.cameraPosition)
}
