/*
 * Forwards Huawei map snapshot results to the app's Map.SnapshotReadyCallback, passing on the same
 * Bitmap reference it received without copying or recycling it.
 */
package pl.zenteno.android.tabelakalorii;

import com.huawei.hms.maps.HuaweiMap;

import pl.obsalix.msb.maps.Map;

public final class SnapshotReadyAdapter implements HuaweiMap.SnapshotReadyCallback {
    public final Map.SnapshotReadyCallback listener;

    public SnapshotReadyAdapter(Map.SnapshotReadyCallback snapshotReadyCallback) {
        this.listener = snapshotReadyCallback;
    }

    @Override // com.huawei.hms.maps.HuaweiMap.SnapshotReadyCallback
    public void onSnapshotReady(android.graphics.Bitmap snapshot) {
        // The listener was stored without a check, so a null one throws NullPointerException here.
        this.listener.onSnapshotReady(snapshot);
    }
}
