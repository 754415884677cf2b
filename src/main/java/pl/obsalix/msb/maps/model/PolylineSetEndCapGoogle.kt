/*
 * Converts endCap with toGoogleCap and applies it; set owner and endCap first.
 */
package pl.obsalix.msb.maps.model

internal class PolylineSetEndCapGoogle : Function0<Unit> {
    lateinit var owner: Polyline
    lateinit var endCap: Cap

    override fun invoke() {
        owner.toGoogle().endCap = endCap.toGoogleCap()
    }
}
