/*
 * Factory lambda that builds a Huawei HMS InterstitialAd for the given context, typed as Any.
 */
package pl.obsalix.msb.ads

import android.content.Context
import com.huawei.hms.ads.InterstitialAd

internal class CreateInterstitialAd(private val context: Context): () -> Any {
  override fun invoke(): Any = InterstitialAd(context)
}
