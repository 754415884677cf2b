package pl.obsalix.msb.inappmessaging

import pl.obsalix.msb.core.runForService

/**
 * Triggers in-app messages by event name: Firebase In-App Messaging on GMS; HMS has no
 * counterpart here, so the trigger does nothing there.
 */
object InAppMessagingServicesBridge {
    fun triggerEvent(eventName: String) = runForService(TriggerAction, TrackEventAction(eventName))
}
