/*
 * When invoked, turns the Huawei map's traffic layer on or off.
 */
package pl.obsalix.msb.maps

private class ApplyHuaweiTrafficEnabled(
    val map: Map,
    val enabled: Boolean
) : () -> Unit {

    override fun invoke() {
        map.hInstance.setTrafficEnabled(enabled)
    }
}
