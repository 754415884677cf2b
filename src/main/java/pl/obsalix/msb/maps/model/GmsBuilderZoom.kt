/*
 * Applies zoom to the wrapped GMS builder and wraps the returned builder; zoom stays 0 if never
 * set.
 */
package pl.obsalix.msb.maps.model

import pl.obsalix.msb.maps.model.CameraPosition.Builder

internal class GmsBuilderZoom: () -> CameraPosition.Builder {
    lateinit var builder: CameraPosition.Builder
    var zoom: Float = 0f

    override fun invoke(): CameraPosition.Builder =
        builder.gInstance.zoom(zoom).let(::Builder)
}
