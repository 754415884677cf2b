/*
 * Wraps one platform banner in a FrameLayout: at construction runForService picks the HMS
 * BannerView or the GAM AdManagerAdView, and init adds it as the only child. Each public method
 * dispatches through runForService again and casts the stored view to the matching platform type.
 * The view is configured with setAdId, setAdSizes and setAdListener, loaded with loadAd, and
 * destroy forwards to the platform view's destroy.
 */
package pl.obsalix.msb.ads

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.BannerAdSize
import com.huawei.hms.ads.banner.BannerView
import pl.obsalix.msb.ads.gms.GMSAdListenerWrapper
import pl.obsalix.msb.ads.hms.HMSAdListenerWrapper
import pl.obsalix.msb.ads.listener.AdListener
import pl.obsalix.msb.core.runForService

class AdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // HMS banner or GAM view, depending on the platform in use
    private val adView: ViewGroup = runForService(
        { BannerView(context.applicationContext) },
        { AdManagerAdView(context.applicationContext) }
    )

    /**
     * The cast to T is unchecked at runtime; callers choose T to match the branch runForService
     * runs, the same branch that built adView.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> getAdView(): T {
        return adView as T
    }

    init {
        // adView is declared above this block, so its initializer has already run and the view is
        // non-null here.
        addView(adView)
    }

    fun setAdId(adId: String) = runForService(
        hms = { getAdView<BannerView>().setAdId(adId) },
        gms = { getAdView<AdManagerAdView>().adUnitId = adId }
    )

    fun setAdListener(adListener: AdListener?) = runForService(
        hms = { getAdView<BannerView>().adListener = (if (adListener != null) HMSAdListenerWrapper(adListener) else null) },
        gms = { getAdView<AdManagerAdView>().setAdListener(if (adListener != null) GMSAdListenerWrapper(adListener) else null) }
    )

    /**
     * HMS takes a single size, so only adSizes[0] is used and an empty list throws
     * IndexOutOfBoundsException, while GAM receives every size; each bannerAdSize must hold the
     * platform's own size class or the cast fails.
     */
    fun setAdSizes(adSizes: List<AdSize>) = runForService(
        hms = {
            val view = getAdView<BannerView>()
            view.setBannerAdSize(adSizes[0].bannerAdSize as BannerAdSize)
        },
        gms = {
            val view = getAdView<AdManagerAdView>()
            view.setAdSizes(*adSizes.map { it.bannerAdSize as com.google.android.gms.ads.AdSize }.toTypedArray())
        }
    )

    fun destroy() = runForService(
        hms = {
            val view = getAdView<BannerView>()
            view.destroy()
        },
        gms = {
            val view = getAdView<AdManagerAdView>()
            view.destroy()
        }
    )

    /**
     * Only the GAM request carries targetings, one addCustomTargeting call per entry in list
     * order; HMS loads with a default AdParam and ignores them.
     */
    fun loadAd(targetings: List<CustomTargeting>) = runForService(
        hms = {
            val param = AdParam.Builder().build()
            val view = getAdView<BannerView>()
            view.loadAd(param)
        },
        gms = {
            val adRequest = AdManagerAdRequest.Builder()

            targetings.forEach { targeting ->
                adRequest.addCustomTargeting(targeting.key, targeting.value)
            }
            val request = adRequest.build()
            val view = getAdView<AdManagerAdView>()
            view.loadAd(request)
        }
    )
}
