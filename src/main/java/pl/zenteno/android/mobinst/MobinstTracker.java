package pl.zenteno.android.mobinst;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import pl.zenteno.android.tabelakalorii.helpers.TrafficUtils;

/**
 * Mobile-install tracking: the first launch after an install, once consent is settled, is reported
 * as an install event through the app's traffic channels (IWA and the analytics bridge). Later
 * launches report nothing.
 */
public final class MobinstTracker {

    /**
     * Changing this key makes every existing install report again.
     */
    private static final String PREF_INSTALL_TRACKED = "pl.zenteno.android.mobinst.PREF_INSTALL_TRACKED";

    public static void trackEvent(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (!preferences.getBoolean(PREF_INSTALL_TRACKED, false)) {
            TrafficUtils.trackEvent(context, "mobinst", "instalacja", context.getPackageName(), "mobinst_instalacja");
            // The flag is written only after tracking returns, so a throw in tracking leaves the
            // next launch to retry.
            preferences.edit().putBoolean(PREF_INSTALL_TRACKED, true).apply();
        }
    }
}
