/*
 * Reads device data from Android and keeps state in the private "IwaSdkAppInfo" preferences.
 * collectInstalledPackages returns a semicolon-joined list of package names at most once per seven
 * days, and returns null inside that window. getDeviceId creates a random UUID on its first call
 * and keeps returning that stored value afterwards.
 */
package pl.obsalix.iwamobilesdk.system;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class DeviceInfo {

    /**
     * 7 days, which is 604 800 000 ms.
     */
    public static final long INSTALLED_APPS_INTERVAL_MS = TimeUnit.MILLISECONDS.convert(7, TimeUnit.DAYS);

    public String getInstalledApps(Context context) {
        return collectInstalledPackages(context, false);
    }

    public final String collectInstalledPackages(Context context, boolean includeNotPreinstalled) {
        final SharedPreferences prefs = context.getSharedPreferences("IwaSdkAppInfo", Context.MODE_PRIVATE);
        // 0 means no scan has been stored yet, so the first call always scans.
        long getAfter = prefs.getLong("get_installed_apps_after_date", 0);

        if (getAfter != 0) {
            // Example: after a scan at time T, any call before T + 604 800 000 returns null rather
            // than an empty string, so callers must handle null.
            if (new Date().getTime() < getAfter) {
                return null;
            }
        }

        final StringBuilder result = new StringBuilder();
        final PackageManager packageManager = context.getPackageManager();
        // Flags 0 request only basic package info; on Android 11 and later the list covers only
        // packages visible to the app.
        final List<PackageInfo> list = packageManager.getInstalledPackages(0);

        for (PackageInfo packageInfo : list) {
            // With the flag false, packages whose versionName is null are left out. The output
            // looks like "a.b;c.d;" with a trailing semicolon, or "" when nothing matches.
            if (includeNotPreinstalled || packageInfo.versionName != null) {
                result.append(packageInfo.packageName)
                        .append(";");
            }
        }

        // The deadline is pushed forward only after a scan has run; apply updates the in-memory
        // preferences at once and writes to disk in the background.
        getAfter = new Date().getTime() + INSTALLED_APPS_INTERVAL_MS;
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("get_installed_apps_after_date", getAfter);
        editor.apply();

        return result.toString();
    }

    public String getDeviceId(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("IwaSdkAppInfo", Context.MODE_PRIVATE);

        String id = prefs.getString("app_device_id", null);

        // The id survives app restarts but not clearing the app's data, after which a new UUID is
        // created.
        if(id == null) {
            id = UUID.randomUUID().toString();

            final SharedPreferences.Editor editor = prefs.edit();
            editor.putString("app_device_id", id);
            editor.apply();
        }

        return id;
    }

}
