// Stand-in for com.huawei.hms.ads.AdParam (HMS Ads kit, not served): an ad request; the placeholder fill uses none
// of its settings.
package com.huawei.hms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.huawei.hms.api.HuaweiApiAvailability;

public class AdParam {
    /** The load error code without HMS Core. */
    public static final int ERROR_CODE_HMS_NOT_SUPPORT = 1;

    private AdParam() {
    }

    /** Serves a load as a device does: with HMS Core, filled, else failed; reported asynchronously. */
    public static void load(Context context, String adId, AdListener listener, Runnable fill) {
        boolean core = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
                == HuaweiApiAvailability.SUCCESS;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (core && adId != null && !adId.isEmpty()) {
                fill.run();
                if (listener != null) {
                    listener.onAdLoaded();
                }
            } else if (listener != null) {
                listener.onAdFailed(ERROR_CODE_HMS_NOT_SUPPORT);
            }
        });
    }

    public static class Builder {
        /**
         * These setters ignore their values in this stub; the SDK's builder stores them in the
         * request.
         */
        public Builder setTargetingContentUrl(String contentUrl) {
            return this;
        }

        public Builder setRequestOrigin(String requestOrigin) {
            return this;
        }

        public AdParam build() {
            return new AdParam();
        }
    }
}
