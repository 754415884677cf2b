/*
 * Stateless singleton that starts an empty HMS builder through the static builder method and wraps
 * it.
 */
package pl.obsalix.msb.maps.model

import pl.obsalix.msb.maps.model.CameraPosition.Builder

internal object HmsNewBuilder: () -> CameraPosition.Builder {
    override fun invoke(): CameraPosition.Builder =
        com.huawei.hms.maps.model.CameraPosition.builder().let(::Builder)
}
