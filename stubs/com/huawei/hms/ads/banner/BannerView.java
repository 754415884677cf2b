// Stand-in for com.huawei.hms.ads.banner.BannerView (HMS Ads kit, not served): without HMS Core a load fails, as on
// such a device; with it the placeholder ad fills the view.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.PlaceholderAd;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends FrameLayout {
    private String adId;
    private AdListener adListener;
    private BannerAdSize size;

    public BannerView(Context context) {
        super(context);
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

    public void setBannerAdSize(BannerAdSize size) {
        this.size = size;
    }

    public void loadAd(AdParam param) {
        // The request is ignored in this stub; the SDK sends its settings.
        AdParam.load(getContext(), adId, adListener,
                () -> PlaceholderAd.fill(this, size == null ? null : new AdSize(size.getWidth(), size.getHeight())));
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
