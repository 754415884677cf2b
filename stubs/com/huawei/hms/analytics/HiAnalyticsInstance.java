// Stand-in for com.huawei.hms.analytics.HiAnalyticsInstance (HMS Analytics kit, not served): there is no collector to
// send to, so each page and event is written to the log.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

public class HiAnalyticsInstance {
    private static final String TAG = "HiAnalytics";

    HiAnalyticsInstance() {
    }

    public void pageStart(String pageName, String pageClassOverride) {
        Log.i(TAG, "pageStart " + pageName + " (" + pageClassOverride + ")");
    }

    public void pageEnd(String pageName) {
        Log.i(TAG, "pageEnd " + pageName);
    }

    public void onEvent(String eventId, Bundle params) {
        Log.i(TAG, "event " + eventId + " " + params);
    }
}
