// Stand-in for com.huawei.hms.location.SettingsClient (HMS Location kit, not served): the settings are satisfied
// while the platform has a location provider on.
package com.huawei.hms.location;

import android.content.Context;
import android.location.LocationManager;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.ApiException;

public class SettingsClient {
    /** The status of a check that the user must settle (location switched off). */
    public static final int RESOLUTION_REQUIRED = 6;
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    /**
     * The request is ignored in this stub; the SDK checks it against the device's settings.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        if (!FusedLocationProviderClient.failedWithoutCore(context, source)) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager.getProviders(true).isEmpty()) {
                source.setException(new ApiException(RESOLUTION_REQUIRED, "Location is switched off"));
            } else {
                source.setResult(new LocationSettingsResponse());
            }
        }
        return source.getTask();
    }
}
