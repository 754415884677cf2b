/*
 * Firebase backend for analytics: screens are sent as SCREEN_VIEW events and other events pass
 * straight through, both via a Firebase instance created lazily on first call.
 */
package pl.obsalix.msb.analytics.gms

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import pl.obsalix.msb.analytics.AnalyticsServiceInterface
import timber.log.Timber

class GMSAnalyticsService(context: Context) : AnalyticsServiceInterface {

    /**
     * Built on first use, so constructing the service does no Firebase work. FirebaseApp.initializeApp
     * runs before getInstance.
     */
    private val lazyAnalytics by lazy {
        // Kotlin's default lazy is synchronized, so this block runs at most once even across
        // threads.
        FirebaseApp.initializeApp(context)
        FirebaseAnalytics.getInstance(context)
    }

    val firebaseAnalytics get() = lazyAnalytics

    override fun trackScreen(activity: Activity, screenName: String, screenClass: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun pageEnd(screenName: String?) {
        // Firebase has no page-end call, so this only logs.
        Timber.d("pageEnd() is not supported in gms")
    }

    override fun logEvent(name: String, params: Bundle?) {
        firebaseAnalytics.logEvent(name, params)
    }
}
