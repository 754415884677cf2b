package pl.obsalix.msb.dynamiclinks

import android.net.Uri
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

/**
 * A dynamic link that opened the app: the deep link, the minimum app version it asks for and when
 * it was clicked (milliseconds since the epoch).
 */
data class DynamicLinkData(val link: Uri?, val minimumAppVersion: Int, val clickTimestamp: Long) {
    companion object {
        /**
         * Copies the three values Firebase reports; link may be null when none is set.
         */
        fun fromPendingDynamicLinkData(data: PendingDynamicLinkData) =
            DynamicLinkData(data.link, data.minimumAppVersion, data.clickTimestamp)
    }
}
