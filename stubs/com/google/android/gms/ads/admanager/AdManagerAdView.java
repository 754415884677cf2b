// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView (Google Mobile Ads SDK, not served at a usable
// version): a request with an ad unit id is filled with the placeholder ad and reported loaded to the listener.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.PlaceholderAd;

public class AdManagerAdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private AdSize[] adSizes = {};

    public AdManagerAdView(Context context) {
        super(context);
    }

    /** From a layout: the ad unit id and the size come from its adUnitId and adSize attributes (see msb.xml). */
    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adUnitId = attribute(attrs, "adUnitId");
        String size = attribute(attrs, "adSize");
        if ("MEDIUM_RECTANGLE".equals(size)) {
            adSizes = new AdSize[] {AdSize.MEDIUM_RECTANGLE};
        } else if ("BANNER".equals(size)) {
            adSizes = new AdSize[] {new AdSize(320, 50)};
        } else if (size != null && size.matches("\\d+x\\d+")) {
            String[] widthAndHeight = size.split("x");
            adSizes = new AdSize[] {new AdSize(Integer.parseInt(widthAndHeight[0]), Integer.parseInt(widthAndHeight[1]))};
        } // else FLUID: the ad takes the view's width
    }

    private String attribute(AttributeSet attrs, String name) {
        String namespace = "http://schemas.android.com/apk/res-auto";
        int resource = attrs.getAttributeResourceValue(namespace, name, 0);
        return resource != 0 ? getContext().getString(resource) : attrs.getAttributeValue(namespace, name);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    /** Loads asynchronously, as the SDK does: the listener set just after this call still hears the result. */
    public void loadAd(AdManagerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Here a missing ad unit id reaches onAdFailedToLoad and a missing size still loads.
            // The SDK throws IllegalStateException for either.
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "No ad unit id"));
                }
                return;
            }
            PlaceholderAd.fill(this, adSizes.length > 0 ? adSizes[0] : null);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
