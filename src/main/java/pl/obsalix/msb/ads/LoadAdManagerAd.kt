/*
 * Loads a Google Ad Manager interstitial and reports the outcome to an AdListener. On success, the
 * loaded ad is stored in the shared AdInterstitial before onLoaded fires, so a show step triggered
 * from that callback can read it. On failure, only the error code is passed on.
 */
package pl.obsalix.msb.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import pl.obsalix.msb.ads.listener.AdListener
import pl.obsalix.msb.core.runForService

internal class LoadAdManagerAd(private val context: Context, private val adUnitId: String, private val request: AdRequest,
                               private val listener: AdListener, private val interstitial: AdInterstitial): () -> Unit {
  /**
   * The request must wrap an AdManagerAdRequest, or this cast throws ClassCastException.
   */
  override fun invoke() = AdManagerInterstitialAd.load(context, adUnitId, request.platformInstance() as AdManagerAdRequest,
    object : AdManagerInterstitialAdLoadCallback() {
      override fun onAdLoaded(adManager: AdManagerInterstitialAd) {
        super.onAdLoaded(adManager)
        runForService(NoOp) { interstitial.updateInstance(adManager) }
        listener.onLoaded()
      }

      override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        listener.onFailedToLoad(loadAdError.code)
      }
    })
}
