package pl.obsalix.msb.dynamiclinks.gms

import android.content.Intent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import pl.obsalix.msb.dynamiclinks.DynamicLinkData
import pl.obsalix.msb.dynamiclinks.DynamicLinksServiceInterface
import timber.log.Timber

/**
 * Reads the link through Firebase Dynamic Links; a failed read is passed on as no link.
 */
object GMSDynamicLinksService : DynamicLinksServiceInterface
{
    override fun getDynamicLink(intent: Intent, callback: (DynamicLinkData?) -> Unit) {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(GetDynamicLinkCallback(callback))
            .addOnFailureListener {
                Timber.e(it, "Dynamic link read failed")
                callback(null)
            }
    }
}
