/*
 * Stores four padding values and applies them to the Google map when invoked.
 */
package pl.obsalix.msb.maps

private class ApplyGooglePadding(
    val map: Map,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) : () -> Unit {

    override fun invoke() {
        map.gInstance.setPadding(left, top, right, bottom)
    }
}
