/*
 * Connects Huawei push services to the app's CloudMessagingServiceInterface. The token lookup runs
 * on a new background thread, and its result or error is always posted back to the main thread
 * through a Handler. Topic subscribe and unsubscribe start HMS tasks. By default a failure goes to
 * an error handler, which may refresh the token and repeat the call once with retrying turned off;
 * otherwise the failure goes straight to the caller's onError.
 */
package pl.obsalix.msb.messaging.hms

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import kotlin.concurrent.thread
import pl.obsalix.msb.messaging.CloudMessagingServiceInterface

object HMSCloudMessagingService : CloudMessagingServiceInterface {

    override fun getToken(
        ctx: Context,
        onSuccess: (String?) -> Unit,
        onError: (Exception) -> Unit
    ) {
        val options = AGConnectOptionsBuilder().build(ctx)
        // The app id is read from the AGConnect configuration and passed to the token request
        // below.
        val appId = options.getString("client/app_id")
        val handler = Handler(Looper.getMainLooper())
        thread {
            val token = try {
                // This call blocks, which is why it runs off the main thread, and it may return a
                // null token.
                HmsInstanceId.getInstance(ctx).getToken(appId, "HCM")
            } catch (e: Exception) {
                handler.post {
                    onError(e)
                }
                // Returning here keeps onSuccess from also being posted after onError.
                return@thread
            }
            handler.post {
                onSuccess(token)
            }
        }
    }

    /**
     * An expired token is fetched anew and the call repeated once, unless [retryExpiredToken] is
     * false, as it is for that repeat.
     */
    @JvmOverloads
    fun subscribeToTopic(
        context: Context,
        topic: String?,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
        retryExpiredToken: Boolean = true
    ) {
        HmsMessaging.getInstance(context).subscribe(topic)
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener(if (!retryExpiredToken) onError else SubscribeToTopicErrorHandler().also {
                it.context = context; it.topic = topic; it.onSuccess = onSuccess; it.onError = onError
            })
    }

    /**
     * Works like subscribeToTopic: with retryExpiredToken true, a failure may cause one token
     * refresh and one repeat with retrying off.
     */
    @JvmOverloads
    fun unsubscribeFromTopic(
        context: Context,
        topic: String?,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
        retryExpiredToken: Boolean = true
    ) {
        HmsMessaging.getInstance(context).unsubscribe(topic)
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener(if (!retryExpiredToken) onError else UnsubscribeFromTopicErrorHandler().also {
                it.context = context; it.topic = topic; it.onSuccess = onSuccess; it.onError = onError
            })
    }
}
