// Stand-in for com.huawei.hms.aaid.HmsInstanceId (HMS Push kit, not served): without HMS Core no token is given, as
// on such a device; with it, one token per app, kept until the app's data is cleared.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;
import java.util.UUID;

public class HmsInstanceId {
    /** The status of a call made with arguments it can't take. */
    public static final int ARGUMENTS_INVALID = 907135000;
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public static SharedPreferences store(Context context) {
        return context.getSharedPreferences("hms_push_stand_in", Context.MODE_PRIVATE);
    }

    public String getToken(String appId, String scope) throws ApiException {
        int status = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
        if (status != HuaweiApiAvailability.SUCCESS) {
            throw new ApiException(status, "HMS Core is not installed");
        }
        if (appId == null || appId.isEmpty() || !"HCM".equals(scope)) {
            throw new ApiException(ARGUMENTS_INVALID, "app id or scope invalid");
        }
        SharedPreferences store = store(context);
        if (!store.contains("token")) {
            store.edit().putString("token", UUID.randomUUID().toString().replace("-", "")).commit();
        }
        return store.getString("token", null);
    }
}
