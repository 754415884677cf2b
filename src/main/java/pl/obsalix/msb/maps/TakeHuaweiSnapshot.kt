/*
 * When invoked, asks the Huawei map for a snapshot, delivered through the adapted callback.
 */
package pl.obsalix.msb.maps

private class TakeHuaweiSnapshot(
    val map: Map,
    val callback: Map.SnapshotReadyCallback
) : () -> Unit {

    override fun invoke() {
        map.hInstance.snapshot(Map.SnapshotReadyCallback.getHInstance(callback))
    }
}
