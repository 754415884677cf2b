// Stand-in for com.huawei.updatesdk.UpdateSdkAPI (HMS update SDK, not served): without the AppGallery app the check
// reports a store error, as on such a device; with it, an update-store error, since its server can't be reached here.
package com.huawei.updatesdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class UpdateSdkAPI {
    public static final int STORE_MISSING = 1;
    public static final int STORE_UNREACHABLE = 2;

    /**
     * showImmediately and forceUpdate are ignored here, while HMS uses them to show its own update
     * dialog.
     */
    public static void checkAppUpdate(Context context, CheckUpdateCallBack callback, boolean showImmediately,
                                      boolean forceUpdate) {
        boolean store = isInstalled(context, "com.huawei.appmarket");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (store) {
                callback.onUpdateStoreError(STORE_UNREACHABLE);
            } else {
                callback.onMarketStoreError(STORE_MISSING);
            }
        });
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
