/*
 * A factory that builds a new HMS in-app update service for the held activity each time it is
 * invoked.
 */
package pl.obsalix.msb.inappupdate

import android.app.Activity
import pl.obsalix.msb.inappupdate.hms.HMSInAppUpdateService

internal class HmsUpdateServiceProvider(private val activity: Activity) : () -> InAppUpdateServiceInterface {

    override fun invoke(): InAppUpdateServiceInterface =
        HMSInAppUpdateService(this.activity)
}
