/*
 * Gives every push event an empty default handler, so a client subclass overrides only the events
 * it needs.
 */
package pl.obsalix.msb.messaging

open class MessagingService : MessagingServiceInterface {
    open fun onMessageSent(msgId: String) {
    }
    open fun onMessagesDeleted() {
    }
    open fun onMessageReceived(rm: RemoteMessage) {
    }
    open fun onTokenRefreshed(token: String) {
    }
    open fun onSendError(msgId: String, exception: Exception) {
    }
}
