/*
 * Sets the Google marker's icon from icon.gInstance; both lateinit fields must be assigned.
 */
package pl.obsalix.msb.maps.model

import kotlin.jvm.functions.Function0

internal class MarkerSetIconGoogle : Function0<Unit> {
    lateinit var marker: Marker
    lateinit var icon: BitmapDescriptor

    override fun invoke() {
        marker.gInstance.setIcon(icon.gInstance)
    }
}
