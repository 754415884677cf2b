package pl.obsalix.msb.analytics

import android.app.Activity
import android.os.Bundle

/**
 * One implementation per platform. pageEnd may be a no-op where unsupported.
 */
interface AnalyticsServiceInterface {
    fun trackScreen(activity: Activity, screenName: String, screenClass: String?)
    fun pageEnd(screenName: String?)
    fun logEvent(name: String, params: Bundle?)
}
