package pl.obsalix.msb.messaging

import android.content.Context

/**
 * This represents a phantom service which is common for GMS and HMS
 */
interface CloudMessagingServiceInterface {
    /**
     * Fetches this app's push token; the callbacks run on the main thread.
     */
    fun getToken(ctx: Context, onSuccess: (String?) -> Unit, onError: (Exception) -> Unit)
}
