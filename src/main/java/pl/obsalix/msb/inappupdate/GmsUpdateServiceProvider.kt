/*
 * A factory that holds the activity, snackbar view and event handler, and builds a new GMS in-app
 * update service from them each time it is invoked.
 */
package pl.obsalix.msb.inappupdate

import android.app.Activity
import android.view.View
import pl.obsalix.msb.inappupdate.gms.GMSInAppUpdateService

internal class GmsUpdateServiceProvider(
    private val activity: Activity,
    private val snackbarView: View,
    private val onEvent: (eventType: String?, eventCtx: String?, eventVal: String?) -> Unit
) : () -> InAppUpdateServiceInterface {

    override fun invoke(): InAppUpdateServiceInterface =
        GMSInAppUpdateService(this.activity, this.snackbarView, this.onEvent)
}
