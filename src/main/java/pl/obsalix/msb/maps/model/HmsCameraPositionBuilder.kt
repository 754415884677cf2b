/*
 * Starts an HMS builder from the wrapped position through the static builder method and wraps it,
 * unlike HmsBuilderFromPosition's raw result.
 */
package pl.obsalix.msb.maps.model

import pl.obsalix.msb.maps.model.CameraPosition.Builder

internal class HmsCameraPositionBuilder: () -> CameraPosition.Builder {
    lateinit var cameraPosition: CameraPosition

    override fun invoke(): CameraPosition.Builder =
        com.huawei.hms.maps.model.CameraPosition.builder(cameraPosition.hInstance).let(::Builder)
}
