package pl.obsalix.msb.ads.hms

import com.huawei.hms.ads.AdListener
import pl.obsalix.msb.ads.listener.AdListener as SourceAdListener

/**
 * Adapts the shared AdListener to the HMS ads listener type, forwarding each HMS callback.
 */
class HMSAdListenerWrapper(val listener: SourceAdListener) : AdListener() {
    override fun onAdClosed() = listener.onClosed()

    override fun onAdFailed(errorCode: Int) = listener.onFailedToLoad(errorCode)

    override fun onAdClicked() = listener.onClicked()

    override fun onAdLoaded() = listener.onLoaded()

    override fun onAdOpened() = listener.onOpened()

    override fun onAdImpression() = listener.onImpression()
}
