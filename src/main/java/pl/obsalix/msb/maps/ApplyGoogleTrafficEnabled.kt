/*
 * When invoked, turns the Google map's traffic layer on or off.
 */
package pl.obsalix.msb.maps

private class ApplyGoogleTrafficEnabled(
    val map: Map,
    val enabled: Boolean
) : () -> Unit {

    override fun invoke() {
        map.gInstance.isTrafficEnabled = enabled
    }
}
