/*
 * Wraps a banner size for whichever ad service runForService selects, keeping that platform's own
 * size object untyped.
 */
package pl.obsalix.msb.ads

import com.huawei.hms.ads.BannerAdSize
import pl.obsalix.msb.core.runForService

/**
 * Facade for AdManager and HMS AdSize
 */
class AdSize(platformSize: Any) {
    /**
     * Typed as Any because it holds either an HMS BannerAdSize or a Google AdSize.
     */
    val bannerAdSize: Any = platformSize

    companion object {
        /**
         * Chosen once, when the companion object is initialized; both branches mean 300x250.
         */
        @JvmField
        val MEDIUM_RECTANGLE: AdSize =
            runForService({
                AdSize(BannerAdSize.BANNER_SIZE_300_250)
            },{
                AdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE)
            })

        /**
         * Passes width and height unchanged to the selected platform's size constructor, with no
         * range check here.
         */
        fun create(width: Int, height: Int): AdSize =
            AdSize(
                runForService(
                    { BannerAdSize(width, height) },
                    { com.google.android.gms.ads.AdSize(width, height) }
                )
            )
    }
}
