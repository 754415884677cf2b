/*
 * Creates a raw, unwrapped GMS builder seeded from the wrapped position, returned as Any.
 */
package pl.obsalix.msb.maps.model

internal class GmsBuilderFromPosition: () -> Any {
    lateinit var cameraPosition: CameraPosition

    override fun invoke(): Any =
        com.google.android.gms.maps.model.CameraPosition.Builder(cameraPosition.gInstance)
}
