/*
 * An action that, when invoked, asks Firebase In-App Messaging to trigger the event named at
 * construction.
 */
package pl.obsalix.msb.inappmessaging

import com.google.firebase.inappmessaging.FirebaseInAppMessaging

internal class TrackEventAction(val eventName: String) : () -> Unit {

    override fun invoke() {
        trackEvent()
    }

    fun trackEvent() {
        FirebaseInAppMessaging.getInstance().triggerEvent(eventName)
    }


}
