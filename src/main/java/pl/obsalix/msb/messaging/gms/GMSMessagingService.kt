/*
 * Receives Firebase Cloud Messaging callbacks and forwards each one to the client messaging
 * service registered on CloudMessagingServicesBridge. Every override first runs the Firebase base
 * implementation, then looks up the registered service at call time, so events that arrive while
 * none is set are dropped.
 */
package pl.obsalix.msb.messaging.gms

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import pl.obsalix.msb.messaging.CloudMessagingServicesBridge

class GMSMessagingService : FirebaseMessagingService() {
    override fun onDeletedMessages() {
        super.onDeletedMessages()
        CloudMessagingServicesBridge.getMessagingService()?.onMessagesDeleted()
    }

    override fun onMessageReceived(rm: RemoteMessage) {
        super.onMessageReceived(rm)
        // Firebase's message type is turned into the library's RemoteMessage before delivery, so
        // the client never sees the Firebase class.
        CloudMessagingServicesBridge.getMessagingService()
            ?.onMessageReceived(pl.obsalix.msb.messaging.RemoteMessage.fromFirebase(rm))
    }

    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
        CloudMessagingServicesBridge.getMessagingService()?.onMessageSent(msgId)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        CloudMessagingServicesBridge.getMessagingService()?.onTokenRefreshed(token)
    }

    override fun onSendError(msgId: String, ex: Exception) {
        super.onSendError(msgId, ex)
        CloudMessagingServicesBridge.getMessagingService()?.onSendError(msgId, ex)
    }
}
