/*
 * Pushes alpha onto the Google marker; alpha is 0 when left unset.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetAlphaGoogle : Function0<Unit> {
    lateinit var marker: Marker
    var alpha = 0f

    override fun invoke() = marker.gInstance.setAlpha(alpha)
}
