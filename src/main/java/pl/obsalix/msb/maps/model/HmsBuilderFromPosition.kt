/*
 * Creates a raw, unwrapped HMS builder seeded from the wrapped position, returned as Any.
 */
package pl.obsalix.msb.maps.model

internal class HmsBuilderFromPosition: () -> Any {
    lateinit var cameraPosition: CameraPosition

    override fun invoke(): Any =
        com.huawei.hms.maps.model.CameraPosition.Builder(cameraPosition.hInstance)
}
