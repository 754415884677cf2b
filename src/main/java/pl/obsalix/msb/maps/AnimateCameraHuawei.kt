/*
 * Moves map's Huawei camera by the Huawei form of cameraUpdate with animation; both lateinit
 * fields must be set first.
 */
package pl.obsalix.msb.maps

internal class AnimateCameraHuawei : () -> Unit {
    lateinit var map: Map
        internal set
    lateinit var cameraUpdate: CameraUpdate
        internal set

    internal fun animateCameraHuawei() {
        map.hInstance.animateCamera(cameraUpdate.huaweiUpdate)
    }

    override fun invoke() = animateCameraHuawei()
}
