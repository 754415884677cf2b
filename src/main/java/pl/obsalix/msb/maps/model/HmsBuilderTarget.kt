/*
 * Unwraps builder and target to their HMS types, sets the target and wraps the returned builder;
 * both lateinit fields must be assigned first.
 */
package pl.obsalix.msb.maps.model

import pl.obsalix.msb.maps.model.CameraPosition.Builder

internal class HmsBuilderTarget: () -> CameraPosition.Builder {
    lateinit var builder: CameraPosition.Builder
    lateinit var target: LatLng

    override fun invoke(): CameraPosition.Builder =
        builder.hInstance.target(target.hInstance).let(::Builder)
}
