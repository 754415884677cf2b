/*
 * When invoked, stops any camera animation running on the Google map.
 */
package pl.obsalix.msb.maps

private class StopGoogleAnimation(val map: Map) : () -> Unit {

    override fun invoke() {
        map.gInstance.stopAnimation()
    }
}
