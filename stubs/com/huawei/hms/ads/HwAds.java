// Stand-in for com.huawei.hms.ads.HwAds (HMS Ads kit, not served).
package com.huawei.hms.ads;

import android.content.Context;
import android.util.Log;
import com.huawei.hms.api.HuaweiApiAvailability;

public class HwAds {
    /**
     * Unlike the HMS Ads kit's init, this only writes a log line and sets nothing up.
     */
    public static void init(Context context) {
        boolean core = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
                == HuaweiApiAvailability.SUCCESS;
        Log.i("HwAds", core ? "HMS Ads initialized: requests get placeholder ads" : "HMS Core missing: no ads");
    }
}
