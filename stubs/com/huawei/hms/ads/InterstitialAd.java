// Stand-in for com.huawei.hms.ads.InterstitialAd (HMS Ads kit, not served): without HMS Core a load fails, as on
// such a device; with it show() puts the placeholder ad full screen.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.PlaceholderAd;

public class InterstitialAd {
    private final Context context;
    private String adId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam param) {
        // The request is ignored in this stub; the SDK sends its settings.
        AdParam.load(context, adId, adListener, () -> loaded = true);
    }

    public void show(Activity activity) {
        if (loaded) {
            PlaceholderAd.showFullScreen(activity);
        }
    }
}
