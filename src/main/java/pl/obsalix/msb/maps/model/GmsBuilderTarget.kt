/*
 * Unwraps builder and target to their GMS types, sets the target and wraps the returned builder;
 * both lateinit fields must be assigned first.
 */
package pl.obsalix.msb.maps.model

import pl.obsalix.msb.maps.model.CameraPosition.Builder

internal class GmsBuilderTarget: () -> CameraPosition.Builder {
    lateinit var builder: CameraPosition.Builder
    lateinit var target: LatLng

    override fun invoke(): CameraPosition.Builder =
        builder.gInstance.target(target.gInstance).let(::Builder)
}
