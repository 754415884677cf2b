package pl.obsalix.msb.ads

import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.InterstitialAd
import pl.obsalix.msb.ads.hms.HMSAdListenerWrapper
import pl.obsalix.msb.ads.listener.AdListener

/**
 * HMS load action; expects the holder to already contain an HMS InterstitialAd.
 */
internal class LoadInterstitialAd(
  private val interstitial: AdInterstitial,
  private val request: AdRequest,
  private val adId: String,
  private val listener: AdListener,
): () -> Unit {
  /**
   * Ad ID and listener are assigned before loadAd, so the load is made for that ID and its result
   * reaches the listener.
   */
  override fun invoke() {
    (interstitial.currentInstance() as InterstitialAd)
      .apply {
        //  Set the ad ID.
        adId = this@LoadInterstitialAd.adId
        //  Set an ad listener.
        adListener = HMSAdListenerWrapper(listener)
        //  Load the ad.
        loadAd(request.platformInstance() as AdParam)
      }
  }
}
