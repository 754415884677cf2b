/*
 * Google Play services backend for ads: initialize starts the Mobile Ads SDK, and getAdvertisingId
 * reads the device advertising ID, which may be null.
 */
package pl.obsalix.msb.ads.gms

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import pl.obsalix.msb.ads.AdServiceInterface

object GMSAdService : AdServiceInterface {

    override fun getAdvertisingId(ctx: Context): String? =
        AdvertisingIdClient.getAdvertisingIdInfo(ctx).id

    override fun initialize(ctx: Context) {
        MobileAds.initialize(ctx)
    }
}
