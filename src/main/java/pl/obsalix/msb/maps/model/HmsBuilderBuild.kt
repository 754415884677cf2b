/*
 * Builds the wrapped HMS builder and wraps the resulting position; builder must be assigned first.
 */
package pl.obsalix.msb.maps.model

internal class HmsBuilderBuild: () -> CameraPosition {
    lateinit var builder: CameraPosition.Builder

    override fun invoke(): CameraPosition =
        builder.hInstance.build().let(::CameraPosition)
}
