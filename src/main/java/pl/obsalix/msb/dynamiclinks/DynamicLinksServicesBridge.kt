/*
 * Sends dynamic link reads to the HMS or GMS service.
 */
package pl.obsalix.msb.dynamiclinks

import android.content.Intent
import pl.obsalix.msb.core.runForService
import pl.obsalix.msb.dynamiclinks.gms.GMSDynamicLinksService
import pl.obsalix.msb.dynamiclinks.hms.HMSDynamicLinksService

object DynamicLinksServicesBridge {
    /**
     * Chosen once, on first use of this object, so MobileServicesBridge.init must have run before.
     */
    private val service: DynamicLinksServiceInterface =
        runForService({ HMSDynamicLinksService }, { GMSDynamicLinksService })

    fun getDynamicLink(intent: Intent, callback: (DynamicLinkData?) -> Unit) =
        service.getDynamicLink(intent, callback)
}
