package pl.obsalix.msb.inappupdate.hms

import android.app.Activity
import pl.obsalix.msb.inappupdate.InAppUpdateServiceInterface

/**
 * Declares no members, so the class only satisfies the interface type for the given activity.
 */
class HMSInAppUpdateService(private val activity: Activity): InAppUpdateServiceInterface {
}
