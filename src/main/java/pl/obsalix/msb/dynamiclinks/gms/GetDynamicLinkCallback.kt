/*
 * Turns a Firebase pending-link result into the library's link data for the caller's callback, and
 * a null result reaches the callback as null.
 */
package pl.obsalix.msb.dynamiclinks.gms

import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import pl.obsalix.msb.dynamiclinks.DynamicLinkData

internal class GetDynamicLinkCallback(val callback: (DynamicLinkData?) -> Unit) : (PendingDynamicLinkData?) -> Unit {

    override fun invoke(data: PendingDynamicLinkData?) {
        onPendingLink(data)
    }

    fun onPendingLink(data: PendingDynamicLinkData?) {
        callback(data?.let { DynamicLinkData.fromPendingDynamicLinkData(it) })
    }
}
