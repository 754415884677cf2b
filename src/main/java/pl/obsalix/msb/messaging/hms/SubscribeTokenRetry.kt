/*
 * Token callback that repeats the subscription with retryExpiredToken false, so a second failure
 * goes straight to onError.
 */
package pl.obsalix.msb.messaging.hms

import android.content.Context

internal class SubscribeTokenRetry(
    private val context: Context,
    private val topic: String?,
    private val onSuccess: () -> Unit,
    private val onError: (Exception) -> Unit
) : (String?) -> Unit
{
    fun onTokenReady(token: String?)
    {
        // The new token value is ignored; only the fact that the refresh succeeded matters here.
        HMSCloudMessagingService.subscribeToTopic(context, topic, onSuccess, onError, false)
    }

    override operator fun invoke(token: String?)
    {
        onTokenReady(token)
    }
}
