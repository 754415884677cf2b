package pl.obsalix.msb.ads

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.huawei.hms.ads.AdParam
import pl.obsalix.msb.core.ServiceInstance
import pl.obsalix.msb.core.runForService
import timber.log.Timber

/**
 * Facade for AdManager and HMS AdRequest
 */
class AdRequest(instance: Any): ServiceInstance(instance) {
    /**
     * The platform builder is chosen once at construction; every later call casts it back to the
     * type picked here, so the first lambda always sees AdParam.Builder and the second
     * AdManagerAdRequest.Builder.
     */
    class Builder : ServiceInstance(
        runForService(
            { AdParam.Builder() },
            { AdManagerAdRequest.Builder() }
        )
    ) {

        /**
         * It will add category exclusion of the string that corresponds to an Ad Manager category label.
         * This method adapts to AdManagerAdRequest only.
         * If used with HMS, it will do nothing. Only for compatibility.
         * @property value string that corresponds to an Ad Manager category label
         * @return next facade for Builder
         */
        fun addCategoryExclusion(value: String) : Builder = this.apply {
            // The HMS branch returns the builder unchanged, so calls chain the same way on both
            // platforms.
            runForService(
                { getInstance<Any>() },
                { getInstance<AdManagerAdRequest.Builder>().addCategoryExclusion(value) }
            )
        }

        /**
         * It will add a custom targeting key-value pair.
         * This method adapts to AdManagerAdRequest only.
         * If used with HMS, it will only log a message. Only for compatibility.
         * @property targeting CustomTargeting for adding to request
         * @return next facade for Builder
         */
        fun addCustomTargeting(targeting: CustomTargeting) = this.apply {
            // The key and value are passed through as given; nothing is checked or merged here, so
            // repeated keys are handled by the AdManager builder.
            runForService(
                {
                    // Timber.wtf logs at assert priority, the highest level, so the ignored call
                    // shows up even with filtered logs.
                    Timber.wtf("HMS doesn't support custom targeting")
                    getInstance<Any>()
                },
                {
                    // The builder's return value is discarded; apply keeps this facade as the
                    // chain result.
                    getInstance<AdManagerAdRequest.Builder>()
                        .addCustomTargeting(targeting.key, targeting.value)
                }
            )
        }

        /**
         * It will add a keyword to AdManagerAdRequest.
         * HMS doesn't support keyword, so there it will only log a message.
         * @property keyword keyword
         * @return next facade for Builder
         */
        @Deprecated("HMS doesn't support keyword")
        fun addKeyword(keyword: String) = this.apply {
            runForService(
                {
                    Timber.wtf("Deprecated. Now HMS doesn't support keyword")
                    getInstance<Any>()
                },
                { getInstance<AdManagerAdRequest.Builder>().addKeyword(keyword) }
            )
        }

        /**
         * It will add the app's content URL eligible for ad targeting.
         * This method adapts to AdManagerAdRequest.
         * If used with HMS, it will use setTargetingContentUrl in AdParam.Builder.
         * @property contentUrl content URL
         * @return next facade for Builder
         */
        fun setContentUrl(contentUrl: String) = this.apply {
            // The same string goes to both platforms under different setter names.
            runForService(
                { getInstance<AdParam.Builder>().setTargetingContentUrl(contentUrl) },
                { getInstance<AdManagerAdRequest.Builder>().setContentUrl(contentUrl) }
            )
        }

        /**
         * It will add a custom publisher-provided ID for the ad request.
         * This method adapts to AdManagerAdRequest only.
         * If used with HMS, it will do nothing. Only for compatibility.
         * @property value custom publisher-provided ID
         * @return next facade for Builder
         */
        fun setPublisherProvidedId(value: String) = this.apply {
            // On HMS the value is dropped without any log, unlike custom targeting and keywords.
            runForService(
                { getInstance<Any>() },
                { getInstance<AdManagerAdRequest.Builder>().setPublisherProvidedId(value) }
            )
        }

        /**
         * It will set the request agent string to identify the ad request's origin.
         * This method adapts to AdManagerAdRequest.
         * If used with HMS, it will use setRequestOrigin in AdParam.Builder.
         * @property requestAgent request agent string
         * @return next facade for Builder
         */
        fun setRequestAgent(requestAgent: String) = this.apply {
            // HMS names this setting request origin; the string is passed unchanged.
            runForService(
                { getInstance<AdParam.Builder>().setRequestOrigin(requestAgent) },
                { getInstance<AdManagerAdRequest.Builder>().setRequestAgent(requestAgent) }
            )
        }

        /**
         * Creates an ad request with parameters specified by this builder.
         * @return adRequest
         */
        fun build(): AdRequest {
            // build() can be called again; each call wraps a new platform request from the current
            // builder state.
            return runForService(
                { AdRequest(getInstance<AdParam.Builder>().build()) },
                { AdRequest(getInstance<AdManagerAdRequest.Builder>().build()) }
            )
        }
    }
}
