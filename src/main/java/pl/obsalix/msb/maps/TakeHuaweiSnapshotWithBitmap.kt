/*
 * When invoked, asks the Huawei map for a snapshot, delivered through the adapted callback,
 * passing along an optional preallocated bitmap.
 */
package pl.obsalix.msb.maps

import android.graphics.Bitmap

private class TakeHuaweiSnapshotWithBitmap(
    val map: Map,
    val callback: Map.SnapshotReadyCallback,
    val bitmap: Bitmap?
) : () -> Unit {

    override fun invoke() {
        map.hInstance.snapshot(
            Map.SnapshotReadyCallback.getHInstance(callback),
            bitmap
        )
    }
}
