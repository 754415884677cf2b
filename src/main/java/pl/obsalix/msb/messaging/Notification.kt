package pl.obsalix.msb.messaging

import android.net.Uri

data class Notification(
    val imageUrl: Uri?,
    val body: String?,
    val title: String?,
) {
    companion object {
        /**
         * Maps Firebase accessors b, a, d onto imageUrl, body, title in that order.
         */
        fun fromRemoteNotification(n: com.google.firebase.messaging.RemoteMessage.Notification) =
            Notification(n.b(), n.a(), n.d())
    }
}
