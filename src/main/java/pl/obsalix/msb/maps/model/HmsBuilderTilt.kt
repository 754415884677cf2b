/*
 * Applies tilt to the wrapped HMS builder and wraps the returned builder; tilt stays 0 if never
 * set.
 */
package pl.obsalix.msb.maps.model

import pl.obsalix.msb.maps.model.CameraPosition.Builder

internal class HmsBuilderTilt: () -> CameraPosition.Builder {
    lateinit var builder: CameraPosition.Builder
    var tilt: Float = 0f

    override fun invoke(): CameraPosition.Builder =
        builder.hInstance.tilt(tilt).let(::Builder)
}
