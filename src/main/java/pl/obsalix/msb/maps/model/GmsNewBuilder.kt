/*
 * Stateless singleton that starts an empty GMS builder through the static builder method and wraps
 * it.
 */
package pl.obsalix.msb.maps.model

import pl.obsalix.msb.maps.model.CameraPosition.Builder

internal object GmsNewBuilder: () -> CameraPosition.Builder {
    override fun invoke(): CameraPosition.Builder =
        com.google.android.gms.maps.model.CameraPosition.builder().let(::Builder)
}
