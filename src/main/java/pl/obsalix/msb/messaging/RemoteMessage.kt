/*
 * Holds a platform-neutral form of a Firebase push message: its sender, its data map and an
 * optional notification.
 */
package pl.obsalix.msb.messaging

data class RemoteMessage(
    val from: String?,
    val data: Map<String, String>,
    val notification: Notification?,
) {
    companion object {
        /**
         * A missing Firebase notification stays null; otherwise it is converted through
         * Notification.fromRemoteNotification.
         */
        fun fromFirebase(rm: com.google.firebase.messaging.RemoteMessage): RemoteMessage =
            RemoteMessage(
                rm.from,
                rm.data,
                if (rm.notification != null) Notification.fromRemoteNotification(rm.notification!!) else null
            )
    }
}
