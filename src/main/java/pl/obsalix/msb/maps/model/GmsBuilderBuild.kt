/*
 * Builds the wrapped GMS builder and wraps the resulting position; builder must be assigned first.
 */
package pl.obsalix.msb.maps.model

internal class GmsBuilderBuild: () -> CameraPosition {
    lateinit var builder: CameraPosition.Builder

    override fun invoke(): CameraPosition =
        builder.gInstance.build().let(::CameraPosition)
}
