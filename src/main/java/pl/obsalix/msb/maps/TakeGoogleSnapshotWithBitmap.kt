/*
 * When invoked, asks the Google map for a snapshot, delivered through the adapted callback,
 * passing along an optional preallocated bitmap.
 */
package pl.obsalix.msb.maps

import android.graphics.Bitmap

private class TakeGoogleSnapshotWithBitmap(
    val map: Map,
    val callback: Map.SnapshotReadyCallback,
    val bitmap: Bitmap?
) : () -> Unit {

    override fun invoke() {
        map.gInstance.snapshot(
            Map.SnapshotReadyCallback.getGInstance(callback),
            bitmap
        )
    }
}
