/*
 * Exposes one ad service chosen by runForService, HMS or GMS, and routes advertising-id lookup and
 * SDK initialization to it, while interstitials are loaded and shown through platform-specific
 * helpers.
 */
package pl.obsalix.msb.ads

import android.app.Activity
import android.content.Context
import pl.obsalix.msb.ads.listener.AdListener
import pl.obsalix.msb.core.runForService
import pl.obsalix.msb.ads.gms.GMSAdService
import pl.obsalix.msb.ads.hms.HMSAdService

object AdsServicesBridge {
    /**
     * Evaluated when the object is first accessed, so the platform is picked once for the process.
     */
    private val adService: AdServiceInterface = runForService(
        { HMSAdService },
        { GMSAdService }
    )

    fun getAdInfo(ctx: Context): String? {
        return adService.getAdvertisingId(ctx)
    }

    fun initialize(ctx: Context) {
        adService.initialize(ctx)
    }

    /**
     * Loads an interstitial ad; [listener] hears the result, and once it is loaded [showInterstitial]
     * shows it.
     */
    fun loadInterstitial(ctx: Context, adId: String, request: AdRequest, listener: AdListener): AdInterstitial {
        // This holder is returned at once, before loading finishes; the HMS branch stores a new
        // instance in it through updateInstance, and the GAM helper receives it as well.
        val interstitial = AdInterstitial()
        runForService(
            {
                interstitial.updateInstance(CreateInterstitialAd(ctx)())
                LoadInterstitialAd(interstitial, request, adId, listener)()
            },
            LoadAdManagerAd(ctx, adId, request, listener, interstitial)
        )
        return interstitial
    }

    fun showInterstitial(interstitial: AdInterstitial, activity: Activity) =
        runForService(ShowInterstitial(interstitial, activity), ShowAdManagerInterstitial(interstitial, activity))
}
