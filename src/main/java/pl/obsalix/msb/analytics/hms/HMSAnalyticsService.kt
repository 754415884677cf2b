/*
 * Huawei Analytics backend: trackScreen opens a page and records its name, which pageEnd uses when
 * given no name; events go to onEvent.
 */
package pl.obsalix.msb.analytics.hms

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance
import pl.obsalix.msb.analytics.AnalyticsServiceInterface

class HMSAnalyticsService(context: Context) : AnalyticsServiceInterface {

    private val hiAnalytics: HiAnalyticsInstance = HiAnalytics.getInstance(context)

    /**
     * Last name passed to trackScreen. pageEnd falls back to it and then clears it.
     */
    private var currentScreen: String? = null

    override fun trackScreen(activity: Activity, screenName: String, screenClass: String?) {
        currentScreen = screenName
        hiAnalytics.pageStart(screenName, screenClass ?: "javaClass")
    }

    override fun pageEnd(screenName: String?) {
        // Example: trackScreen(a, "Home", null) then pageEnd(null) ends "Home"; an empty name
        // counts as missing too.
        if (screenName.isNullOrEmpty()) hiAnalytics.pageEnd(currentScreen)
        else hiAnalytics.pageEnd(screenName)
        currentScreen = null
    }

    override fun logEvent(name: String, params: Bundle?) {
        // Spaces become underscores, so "add to cart" is sent as "add_to_cart"; null params become
        // an empty Bundle.
        hiAnalytics.onEvent(name.replace(" ", "_"), params ?: Bundle.EMPTY)
    }
}
