/*
 * Decides from the store's update info whether to start an immediate or a flexible update flow,
 * and records on the service which one was started. Priority 4 or 5 forces immediate and 2 or 3
 * forces flexible; at 0 or 1 the version's staleness in days is compared against the configured
 * thresholds. The flow's intent sender is routed through the service's activity-result launcher,
 * whose result handler reads the recorded type to interpret the outcome.
 */
package pl.obsalix.msb.inappupdate.gms

import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import pl.obsalix.msb.inappupdate.gms.GMSInAppUpdateService.Companion.FLEXIBLE_UPDATE_REQUEST_CODE
import pl.obsalix.msb.inappupdate.gms.GMSInAppUpdateService.Companion.IMMEDIATE_UPDATE_REQUEST_CODE
import timber.log.Timber

internal class CheckUpdateCallback(
    private val service: GMSInAppUpdateService,
    private val immediateUpdateDays: Int,
    private val flexibleUpdateDays: Int
) : (AppUpdateInfo) -> Unit {

    override fun invoke(updateInfo: AppUpdateInfo) {
        checkUpdateInfo(updateInfo)
    }

    private fun checkUpdateInfo(updateInfo: AppUpdateInfo) {
        Timber.e("Last available version ${updateInfo.availableVersionCode()}")

        // -1 means no flow was started; it replaces any earlier pending type, so a result arriving
        // later matches neither request code.
        var sentUpdateRequest = -1
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            Timber.e(
                "Updates available. Priority: ${updateInfo.updatePriority()}  Version staleness days: ${updateInfo.clientVersionStalenessDays() ?: -1}"
            )

            // Converts the Play Core start request into an IntentSenderRequest so the flow's
            // result returns through the launcher the service registered; the request code, extra
            // flags and options are dropped.
            val intentSenderForResultStarter = IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
                    val intentSenderRequest = IntentSenderRequest.Builder(intent).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()
                    service.updateLauncher.launch(intentSenderRequest)
                }
            when (updateInfo.updatePriority()) {
                4, 5 -> {
                    Timber.e("Updates immediate by priority")
                    service.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, intentSenderForResultStarter, IMMEDIATE_UPDATE_REQUEST_CODE)
                    sentUpdateRequest = IMMEDIATE_UPDATE_REQUEST_CODE
                }
                3, 2 -> {
                    Timber.e("Updates flexible by priority")
                    service.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, intentSenderForResultStarter, FLEXIBLE_UPDATE_REQUEST_CODE)
                    sentUpdateRequest = FLEXIBLE_UPDATE_REQUEST_CODE
                }
                1, 0 -> {
                    // Unknown staleness becomes -1, which starts no flow when both thresholds are
                    // non-negative. With the default thresholds of 40 and 15, 41 days goes
                    // immediate, 16 to 40 goes flexible, and 15 or fewer does nothing.
                    val daysFromLastUpdate = updateInfo.clientVersionStalenessDays() ?: -1

                    when {
                        // This branch is checked first, so a staleness above both thresholds picks
                        // immediate.
                        daysFromLastUpdate > immediateUpdateDays -> {
                            Timber.e("Updates immediate by days")
                            service.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, intentSenderForResultStarter, IMMEDIATE_UPDATE_REQUEST_CODE)
                            sentUpdateRequest = IMMEDIATE_UPDATE_REQUEST_CODE
                        }
                        daysFromLastUpdate > flexibleUpdateDays -> {
                            Timber.e("Updates flexible by days")
                            service.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, intentSenderForResultStarter, FLEXIBLE_UPDATE_REQUEST_CODE)
                            sentUpdateRequest = FLEXIBLE_UPDATE_REQUEST_CODE
                        }
                        else -> {
                            Timber.e("UpdateDays else")
                        }
                    }
                }
                else -> {
                    Timber.e("UpdatePriority else")
                }
            }
        } else {
            Timber.e("No Update available")
        }

        service.pendingUpdateType = sentUpdateRequest
    }
}
