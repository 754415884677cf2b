/*
 * Static helpers that forward app-lifecycle states, page views and events to the IWA tracker. Page
 * views, page ends and events also go to AnalyticsServicesBridge. A separate path sends a Gemius
 * partial page view tagged with the mobile services detected. @JvmStatic lets Java callers reach
 * these without going through Companion.
 */
package pl.zenteno.android.tabelakalorii.helpers

import android.app.Activity
import android.content.Context
import com.gemius.sdk.audience.AudienceEvent
import com.gemius.sdk.audience.BaseEvent
import kotlin.jvm.JvmStatic
import pl.obsalix.iwamobilesdk.IWA
import pl.obsalix.msb.analytics.AnalyticsServicesBridge
import pl.obsalix.msb.core.MobileServicesBridge

class TrafficUtils {

    companion object {

        @JvmStatic
        fun updateAppState(appState: Int) {
            IWA.INSTANCE.appState.onCreate(appState)
        }

        @JvmStatic
        fun endPageView(context: Context) {
            IWA.INSTANCE.onEndPageView()
            // The bridge's page end is sent with an empty name rather than the name used when the
            // page started.
            AnalyticsServicesBridge.getInstance(context).pageEnd("")
        }

        @JvmStatic
        fun trackEvent(
            context: Context,
            eventCategory: String?,
            eventAction: String?,
            eventLabel: String?,
            firebaseEvent: String
        ) {
            IWA.INSTANCE.onEvent(eventCategory, eventAction, eventLabel)
            // IWA gets the three nullable category, action and label values, while the bridge
            // receives only firebaseEvent.
            AnalyticsServicesBridge.getInstance(context).logEvent(firebaseEvent)
        }

        @JvmStatic
        fun pauseAppState(appState: Int) {
            IWA.INSTANCE.appState.onPause(appState)
        }

        @JvmStatic
        fun resumeAppState(appState: Int) {
            IWA.INSTANCE.appState.onResume(appState)
        }

        @JvmStatic
        fun trackPageView(activity: Activity, pageNameIwa: String) {
            // The IWA page view carries only the name; the other optional arguments are null and
            // the final flag is false.
            IWA.INSTANCE.onPageView(pageNameIwa, null, null, null, null, null, false)
            AnalyticsServicesBridge.getInstance(activity.applicationContext).trackScreen(activity, pageNameIwa)
        }

        @JvmStatic
        fun sendPartialPageView(context: Context) {
            val audienceEvent = AudienceEvent(context)
            val mobileServices =
                if (MobileServicesBridge.isHmsAvailable()) "HMS" else "GMS"
            audienceEvent.addExtraParameter("mobile_services", mobileServices)
            audienceEvent.setEventType(BaseEvent.EventType.PARTIAL_PAGEVIEW)
            audienceEvent.sendEvent()
        }
    }

}
