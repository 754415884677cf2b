/*
 * Returns the Google polyline's width as a Float; owner must be set first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineGetWidthGoogle : Function0<Float> {
    lateinit var owner: Polyline

    override fun invoke(): Float {
        return owner.toGoogle().width
    }
}
