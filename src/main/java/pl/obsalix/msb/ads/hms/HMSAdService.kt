/*
 * Huawei backend for ads: initialize starts the HMS ads SDK, and getAdvertisingId reads the
 * advertising ID through the HMS identifier client.
 */
package pl.obsalix.msb.ads.hms

import android.content.Context
import com.huawei.hms.ads.HwAds
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import pl.obsalix.msb.ads.AdServiceInterface

object HMSAdService : AdServiceInterface {

    override fun getAdvertisingId(ctx: Context): String = AdvertisingIdClient.getAdvertisingIdInfo(ctx).id

    override fun initialize(ctx: Context) {
        HwAds.init(ctx)
    }

}
