// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served at a usable version):
// what a request carries, kept for the placeholder fill.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    /** The load error code of a request that can't be sent as it is. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Bundle customTargeting;

    protected AdRequest(Bundle customTargeting) {
        this.customTargeting = customTargeting;
    }

    public Bundle getCustomTargeting() {
        return customTargeting;
    }
}
