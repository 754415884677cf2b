/*
 * When invoked, stops any camera animation running on the Huawei map.
 */
package pl.obsalix.msb.maps

private class StopHuaweiAnimation(val map: Map) : () -> Unit {

    override fun invoke() {
        map.hInstance.stopAnimation()
    }
}
