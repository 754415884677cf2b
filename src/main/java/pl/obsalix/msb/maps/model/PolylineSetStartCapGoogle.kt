/*
 * Converts startCap with toGoogleCap and applies it to the start; set owner and startCap first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetStartCapGoogle : Function0<Unit> {
    lateinit var owner: Polyline
    lateinit var startCap: Cap

    override fun invoke() {
        owner.toGoogle().startCap = startCap.toGoogleCap()
    }
}
