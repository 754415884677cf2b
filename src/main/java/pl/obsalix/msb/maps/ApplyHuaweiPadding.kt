/*
 * Stores four padding values and applies them to the Huawei map when invoked.
 */
package pl.obsalix.msb.maps

private class ApplyHuaweiPadding(
    val map: Map,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) : () -> Unit {

    override fun invoke() {
        map.hInstance.setPadding(left, top, right, bottom)
    }
}
