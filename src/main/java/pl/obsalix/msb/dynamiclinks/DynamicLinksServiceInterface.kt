package pl.obsalix.msb.dynamiclinks

import android.content.Intent

/**
 * Reads the dynamic link an app was opened with; the callback gets null when there is none.
 */
interface DynamicLinksServiceInterface {
    /**
     * Results come through the callback rather than as a return value.
     */
    fun getDynamicLink(intent: Intent, callback: (DynamicLinkData?) -> Unit)
}
