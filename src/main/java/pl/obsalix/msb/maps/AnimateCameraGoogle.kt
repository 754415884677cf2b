/*
 * Moves map's Google camera by the Google form of cameraUpdate with animation; both lateinit
 * fields must be set first.
 */
package pl.obsalix.msb.maps

internal class AnimateCameraGoogle : () -> Unit {
    lateinit var map: Map
        internal set
    lateinit var cameraUpdate: CameraUpdate
        internal set

    internal fun animateCameraGoogle() {
        map.gInstance.animateCamera(cameraUpdate.googleUpdate)
    }

    override fun invoke() = animateCameraGoogle()
}
