/*
 * Draws polylineOptions on map's Google instance when invoked; map and polylineOptions must both
 * be set before invoke, or access throws.
 */
package pl.obsalix.msb.maps

import pl.obsalix.msb.maps.model.PolylineOptions

internal class AddPolylineGoogle : () -> Unit {
    lateinit var map: Map
        internal set
    lateinit var polylineOptions: PolylineOptions
        internal set

    internal fun addPolylineGoogle() {
        map.gInstance.addPolyline(polylineOptions.googleOptions)
    }

    override fun invoke() = addPolylineGoogle()
}
