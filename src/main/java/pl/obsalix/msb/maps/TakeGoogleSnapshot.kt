/*
 * When invoked, asks the Google map for a snapshot, delivered through the adapted callback.
 */
package pl.obsalix.msb.maps

private class TakeGoogleSnapshot(
    val map: Map,
    val callback: Map.SnapshotReadyCallback
) : () -> Unit {

    override fun invoke() {
        map.gInstance.snapshot(Map.SnapshotReadyCallback.getGInstance(callback))
    }
}
