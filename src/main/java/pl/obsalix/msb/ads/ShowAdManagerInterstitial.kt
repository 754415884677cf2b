/*
 * Shows the stored Ad Manager interstitial over the activity. If the held object is not an
 * AdManagerInterstitialAd, the cast throws.
 */
package pl.obsalix.msb.ads

import android.app.Activity
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd

internal class ShowAdManagerInterstitial(private val interstitial: AdInterstitial, private val activity: Activity): () -> Unit {
  override fun invoke() {
    (interstitial.currentInstance() as AdManagerInterstitialAd).show(activity)
  }
}
