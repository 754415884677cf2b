/*
 * Applies zoom to the wrapped HMS builder and wraps the returned builder; zoom stays 0 if never
 * set.
 */
package pl.obsalix.msb.maps.model

import pl.obsalix.msb.maps.model.CameraPosition.Builder

internal class HmsBuilderZoom: () -> CameraPosition.Builder {
    lateinit var builder: CameraPosition.Builder
    var zoom: Float = 0f

    override fun invoke(): CameraPosition.Builder =
        builder.hInstance.zoom(zoom).let(::Builder)
}
