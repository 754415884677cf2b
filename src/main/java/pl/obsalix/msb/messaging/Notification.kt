package pl.obsalix.msb.messaging

import android.net.Uri

data class Notification(
    val imageUrl: Uri?,
    val body: String?,
    val title: String?,
) {
    companion object {
        /**
         * Maps the Firebase notification's imageUrl, body and title.
         */
        fun fromRemoteNotification(n: com.google.firebase.messaging.RemoteMessage.Notification) =
            Notification(n.imageUrl, n.body, n.title)
    }
}
