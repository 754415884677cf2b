package pl.obsalix.msb.dynamiclinks.hms

import android.content.Intent
import pl.obsalix.msb.dynamiclinks.DynamicLinkData
import pl.obsalix.msb.dynamiclinks.DynamicLinksServiceInterface

/**
 * HMS links are not bridged, so no link is ever found.
 */
object HMSDynamicLinksService : DynamicLinksServiceInterface
{
    override fun getDynamicLink(intent: Intent, callback: (DynamicLinkData?) -> Unit) = callback(null)
}
