/*
 * Shows the stored HMS InterstitialAd over the activity. If another type is held, the cast throws.
 */
package pl.obsalix.msb.ads

import android.app.Activity
import com.huawei.hms.ads.InterstitialAd

internal class ShowInterstitial(private val interstitial: AdInterstitial, private val activity: Activity): () -> Unit {
  override fun invoke() {
    (interstitial.currentInstance() as InterstitialAd).show(activity)
  }
}
