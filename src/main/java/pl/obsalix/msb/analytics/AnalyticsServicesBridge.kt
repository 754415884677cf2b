/*
 * Single entry point for analytics: it holds either the HMS or the GMS service and forwards every
 * call to it with the same arguments.
 */
package pl.obsalix.msb.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import pl.obsalix.msb.analytics.gms.GMSAnalyticsService
import pl.obsalix.msb.analytics.hms.HMSAnalyticsService
import pl.obsalix.msb.core.SingletonHolder
import pl.obsalix.msb.core.runForService

class AnalyticsServicesBridge private constructor(context: Context) {

    /**
     * runForService picks the HMS or GMS backend once, at construction, and the choice holds for
     * this instance.
     */
    val analytics: AnalyticsServiceInterface =
        runForService(
            hms = { HMSAnalyticsService(context) },
            gms = { GMSAnalyticsService(context) }
        )

    /**
     * JvmOverloads emits extra Java overloads, so Java callers can omit the defaulted trailing
     * arguments.
     */
    @JvmOverloads
    fun logEvent(name: String, params: Bundle? = null) {
        analytics.logEvent(name, params)
    }

    @JvmOverloads
    fun pageEnd(screenName: String? = null) {
        analytics.pageEnd(screenName)
    }

    @JvmOverloads
    fun trackScreen(activity: Activity, screenName: String, screenClass: String? = null) {
        analytics.trackScreen(activity, screenName, screenClass)
    }

    /**
     * The constructor is private, so the companion, via SingletonHolder, is the only way to obtain
     * an instance.
     */
    companion object : SingletonHolder<AnalyticsServicesBridge, Context>(::AnalyticsServicesBridge)
}
