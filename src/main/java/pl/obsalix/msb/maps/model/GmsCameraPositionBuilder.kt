/*
 * Starts a GMS builder from the wrapped position through the static builder method and wraps it,
 * unlike the raw result of GmsBuilderFromPosition.
 */
package pl.obsalix.msb.maps.model

import pl.obsalix.msb.maps.model.CameraPosition.Builder

internal class GmsCameraPositionBuilder: () -> CameraPosition.Builder {
    lateinit var cameraPosition: CameraPosition

    override fun invoke(): CameraPosition.Builder =
        com.google.android.gms.maps.model.CameraPosition.builder(cameraPosition.gInstance).let(::Builder)
}
