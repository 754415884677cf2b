/*
 * Failure listener for topic unsubscription. An ApiException carrying the single status code
 * checked here leads to a token refresh, and a successful refresh repeats the unsubscription.
 * Every other failure, and a failed refresh, goes to onError.
 */
package pl.obsalix.msb.messaging.hms

import android.content.Context
import com.huawei.hms.common.ApiException

internal class UnsubscribeFromTopicErrorHandler : (Exception) -> Unit
{
    // unsubscribeFromTopic assigns all of these fields before registering the handler, and
    // invoking the handler earlier throws.
    lateinit var context: Context
    var topic: String? = null
    lateinit var onSuccess: () -> Unit
    lateinit var onError: (Exception) -> Unit

    fun handleUnsubscribeError(it: Exception)
    {
        // Any exception that is not an ApiException yields null, which never equals the constant.
        val expiredException = (it as? ApiException)?.statusCode == 907122030

        if (expiredException)
        {
            HMSCloudMessagingService.getToken(context, UnsubscribeTokenRetry(context, topic, onSuccess, onError), onError)
        }
        else
            onError(it)
    }

    override operator fun invoke(it: Exception)
    {
        handleUnsubscribeError(it)
    }
}
