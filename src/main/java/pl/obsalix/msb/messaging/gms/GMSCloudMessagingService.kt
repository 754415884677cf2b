package pl.obsalix.msb.messaging.gms

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import pl.obsalix.msb.messaging.CloudMessagingServiceInterface

/**
 * Stateless singleton behind the common interface for GMS, through Firebase Cloud Messaging.
 */
object GMSCloudMessagingService : CloudMessagingServiceInterface {
    override fun getToken(ctx: Context, onSuccess: (String?) -> Unit, onError: (Exception) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { onSuccess(it) }
            .addOnFailureListener { onError(it) }
    }
}
