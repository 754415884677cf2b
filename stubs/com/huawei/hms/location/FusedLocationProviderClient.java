// Stand-in for com.huawei.hms.location.FusedLocationProviderClient (HMS Location kit, not served): without HMS Core
// every call fails, as on such a device; with it, locations come from the platform's LocationManager providers.
package com.huawei.hms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();
    private final Context context;
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        if (failedWithoutCore(context, source)) {
            return source.getTask();
        }
        Location last = null;
        // Unlike the HMS fused provider, the last location here is the newest last-known fix, by
        // fix time, among the enabled platform providers; with none, the task succeeds with a null
        // result.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        source.setResult(last);
        return source.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (failedWithoutCore(context, source)) {
            return source.getTask();
        }
        LocationListener listener = location ->
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        synchronized (listeners) {
            listeners.put(callback, listener);
        }
        for (String provider : manager.getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                continue; // it repeats what the other providers find
            }
            // Only the request's interval and smallest displacement are used, as the platform's
            // minimum time and distance between updates; its other settings are ignored in this
            // stub.
            manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(), listener,
                    looper == null ? Looper.getMainLooper() : looper);
        }
        source.setResult(null);
        return source.getTask();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(callback);
        }
        if (listener != null) {
            manager.removeUpdates(listener);
        }
        source.setResult(null);
        return source.getTask();
    }

    static boolean failedWithoutCore(Context context, TaskCompletionSource<?> source) {
        int status = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
        if (status != HuaweiApiAvailability.SUCCESS) {
            source.setException(new ApiException(status, "HMS Core is not installed"));
            return true;
        }
        return false;
    }
}
