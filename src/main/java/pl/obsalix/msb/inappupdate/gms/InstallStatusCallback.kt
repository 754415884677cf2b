/*
 * Reacts to fresh update info by showing the service's restart snackbar when an update has already
 * been downloaded; any other install status leaves the screen unchanged.
 */
package pl.obsalix.msb.inappupdate.gms

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus

internal class InstallStatusCallback(private val service: GMSInAppUpdateService) : (AppUpdateInfo) -> Unit {
    override fun invoke(updateInfo: AppUpdateInfo) {
        onInstallStatus(updateInfo)
    }

    private fun onInstallStatus(updateInfo: AppUpdateInfo) {
        if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            service.showSnackbar()
        }
    }
}
