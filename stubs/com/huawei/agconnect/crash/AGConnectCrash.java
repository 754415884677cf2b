// Stand-in for com.huawei.agconnect.crash.AGConnectCrash (AppGallery Connect Crash, not served): there is no crash
// server here, so messages and exceptions go to the log while collection is on or not yet switched off.
package com.huawei.agconnect.crash;

import android.util.Log;

public class AGConnectCrash {
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();
    private volatile boolean enabled = true;

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    public void enableCrashCollection(boolean enabled) {
        this.enabled = enabled;
    }

    public void log(String message) {
        if (enabled) {
            Log.i("AGConnectCrash", message);
        }
    }

    public void recordException(Throwable throwable) {
        if (enabled) {
            Log.e("AGConnectCrash", "non-fatal", throwable);
        }
    }
}
