/*
 * Applies bearing to the wrapped HMS builder and wraps the returned builder in a new Builder;
 * builder is lateinit and must be assigned before invoke.
 */
package pl.obsalix.msb.maps.model

import pl.obsalix.msb.maps.model.CameraPosition.Builder

internal class HmsBuilderBearing: () -> CameraPosition.Builder {
    lateinit var builder: CameraPosition.Builder
    var bearing: Float = 0f

    override fun invoke(): CameraPosition.Builder =
        builder.hInstance.bearing(bearing).let(::Builder)
}
