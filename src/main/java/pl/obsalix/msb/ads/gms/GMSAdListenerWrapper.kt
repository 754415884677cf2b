/*
 * Adapts the shared listener to the Google Mobile Ads listener type: each GMS callback runs the
 * base implementation, then calls the matching shared callback.
 */
package pl.obsalix.msb.ads.gms

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import pl.obsalix.msb.ads.listener.AdListener as SourceAdListener

class GMSAdListenerWrapper(val listener: SourceAdListener) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        listener.onClicked()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        listener.onClosed()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        // Only the numeric code is passed on; the message and domain of LoadAdError are dropped.
        listener.onFailedToLoad(adError.code)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        listener.onImpression()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        listener.onLoaded()
    }

    override fun onAdOpened() {
        super.onAdOpened()
        listener.onOpened()
    }

}
