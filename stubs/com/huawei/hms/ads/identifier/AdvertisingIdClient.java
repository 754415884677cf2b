// Stand-in for com.huawei.hms.ads.identifier.AdvertisingIdClient (HMS Ads identifier, not served): without HMS Core
// there is no advertising id, as on such a device; with it, an id kept for this app.
package com.huawei.hms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import com.huawei.hms.api.HuaweiApiAvailability;
import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) != HuaweiApiAvailability.SUCCESS) {
            throw new IOException("HMS Core is not installed");
        }
        SharedPreferences prefs = context.getSharedPreferences("hms_stand_in", Context.MODE_PRIVATE);
        if (!prefs.contains("oaid")) {
            prefs.edit().putString("oaid", UUID.randomUUID().toString()).commit();
        }
        return new Info(prefs.getString("oaid", null));
    }

    /**
     * The SDK's Info also has isLimitAdTrackingEnabled; this one holds only the id.
     */
    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
