// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served at a usable version):
// there is no ad service to start; requests are filled with placeholder ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context) {
        Log.i("Ads", "Mobile Ads initialized for " + context.getPackageName() + ": requests get placeholder ads");
    }
}
