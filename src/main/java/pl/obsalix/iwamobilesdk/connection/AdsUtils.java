/*
 * Fetches the advertising identifier for a context through the ads services bridge and returns it
 * as a string.
 */
package pl.obsalix.iwamobilesdk.connection;

import android.content.Context;

import pl.obsalix.msb.ads.AdsServicesBridge;

public class AdsUtils {

    public static String getAdsId(Context context) {
        return AdsServicesBridge.INSTANCE.getAdInfo(context);
    }
}
