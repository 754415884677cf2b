/*
 * Animates map's Google camera by cameraUpdate over durationMs, passing callback converted through
 * Map.CancellableCallback.getGInstance; map, cameraUpdate and callback must be set before invoke.
 */
package pl.obsalix.msb.maps

internal class AnimateCameraGoogleWithCallback : () -> Unit {
    lateinit var map: Map
        internal set
    lateinit var cameraUpdate: CameraUpdate
        internal set
    /**
     * Stays 0 unless set, and is passed to animateCamera unchanged.
     */
    var durationMs: Int = 0
        internal set
    lateinit var callback: Map.CancellableCallback
        internal set

    internal fun animateCameraGoogleWithCallback() {
        map.gInstance.animateCamera(
            cameraUpdate.googleUpdate,
            durationMs,
            Map.CancellableCallback.getGInstance(callback),
        )
    }

    override fun invoke() = animateCameraGoogleWithCallback()
}
