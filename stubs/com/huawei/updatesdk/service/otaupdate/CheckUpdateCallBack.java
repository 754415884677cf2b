// Stand-in for com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack (HMS update SDK, not served): what an update
// check reports.
package com.huawei.updatesdk.service.otaupdate;

import android.content.Intent;

public interface CheckUpdateCallBack {
    void onUpdateInfo(Intent info);

    void onMarketInstallInfo(Intent info);

    void onMarketStoreError(int responseCode);

    void onUpdateStoreError(int responseCode);
}
