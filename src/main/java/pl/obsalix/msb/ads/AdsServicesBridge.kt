package pl.obsalix.msb.ads

import android.content.Context
import pl.obsalix.msb.core.runForService
import pl.obsalix.msb.ads.gms.GMSAdService
import pl.obsalix.msb.ads.hms.HMSAdService

object AdsServicesBridge {
    /**
     * Chosen once when the object first loads; the platform cannot change for the life of the
     * process.
     */
    private val adService = runForService(
        { HMSAdService as AdServiceInterface },
        { GMSAdService as AdServiceInterface }
    )

    fun getAdInfo(ctx: Context): String? {
        return adService.getAdvertisingId(ctx)
    }

    fun initialize(ctx: Context) {
        adService.initialize(ctx)
    }
}
