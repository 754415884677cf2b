/*
 * Runs Google Play in-app updates for one activity. A check registers an install-state listener
 * and hands the store info to the callback that chooses the update; the started flow's result
 * returns through an activity-result launcher; a downloaded update is offered in an indefinite
 * snackbar whose action completes the install. The launcher is registered during construction, so
 * the service must be built before the activity starts. The last started update type is kept as
 * shared state because the launcher does not carry the request code, and result handling reports
 * user choices to the event callback.
 */
package pl.obsalix.msb.inappupdate.gms

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.InstallStatus
import pl.obsalix.msb.R
import pl.obsalix.msb.inappupdate.InAppUpdateServiceInterface
import pl.obsalix.msb.inappupdate.InAppUpdateServicesBridge
import timber.log.Timber
import kotlin.system.exitProcess

class GMSInAppUpdateService(
    private val activity: Activity,
    private val snackbarView: View,
    private val onEvent: (eventType: String?, eventCtx: String?, eventVal: String?) -> Unit
) : InAppUpdateServiceInterface
{
    companion object {
        // Request codes of the update flows, also remembered as the pending update type
        internal const val IMMEDIATE_UPDATE_REQUEST_CODE = 46
        internal const val FLEXIBLE_UPDATE_REQUEST_CODE = 47

        /** Makes the store's update manager; a test may hand in Play's FakeAppUpdateManager instead. */
        @JvmStatic
        var appUpdateManagerFactory: (Context) -> AppUpdateManager = AppUpdateManagerFactory::create
    }

    override fun checkUpdate(config: InAppUpdateServicesBridge.Config) {
        // The listener is registered before the info request so that a download started by the
        // flow is heard; only unregister removes it.
        appUpdateManager.registerListener(installStateListener)
        appUpdateManager.appUpdateInfo.addOnSuccessListener(
            CheckUpdateCallback(this, config.immediateUpdateDaysValue, config.flexibleUpdateDaysValue)
        )
    }

    override fun checkInstallStatus() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener(InstallStatusCallback(this))
    }

    override fun unregister() {
        appUpdateManager.unregisterListener(installStateListener)
    }

    private var snackbar: Snackbar? = null

    private val installStateListener = InstallStateUpdatedListener { installState -> onInstallStateUpdated(installState) }

    // The cast fails for an activity that is not a ComponentActivity, and registering after the
    // activity has started throws.
    internal val updateLauncher: ActivityResultLauncher<IntentSenderRequest> = (activity as ComponentActivity).registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()
    ) { result -> onActivityResult(result) }

    // Created on first use from the application context through the replaceable factory, so a
    // factory set before the first check applies.
    internal val appUpdateManager: AppUpdateManager by
    lazy { appUpdateManagerFactory(activity.applicationContext) }

    // Holds the request code of the flow last started by the check callback, or -1; the launcher
    // result is interpreted against it.
    internal var pendingUpdateType = -1

    private fun onInstallStateUpdated(installState: InstallState) {
        when (installState.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                Timber.e("Updates installed from listener")
                showSnackbar()
            }
            else -> Timber.e("Updates failed from listener")
        }
    }

    private fun onSnackbarActionClick(view: View) {
        appUpdateManager.completeUpdate()
    }

    fun onActivityResult(result: ActivityResult) {
        handleUpdateResult(pendingUpdateType, result.resultCode)
    }

    private fun handleUpdateResult(updateType: Int, resultCode: Int) {
        when (updateType) {
            IMMEDIATE_UPDATE_REQUEST_CODE ->
                when (resultCode) {
                    Activity.RESULT_OK -> Timber.e("IMMEDIATE Updates result OK")
                    // Cancelling an immediate update logs an event, finishes the activity's task
                    // affinity and ends the process, so the app cannot be used without updating.
                    Activity.RESULT_CANCELED -> {
                        Timber.e("IMMEDIATE Updates result FAILED")
                        onEvent.invoke("aktualizacja_immediate", "klik", "x")
                        activity.finishAffinity()
                        exitProcess(0)
                    }
                    RESULT_IN_APP_UPDATE_FAILED -> Timber.e("IMMEDIATE Updates result FAILED")
                }
            FLEXIBLE_UPDATE_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        Timber.e("FLEXIBLE Updates result OK")
                        onEvent.invoke("aktualizacja_flexible", "klik", "aktualizuj")
                    }
                    Activity.RESULT_CANCELED -> {
                        Timber.e("FLEXIBLE Updates result CANCELED")
                        onEvent.invoke("aktualizacja_flexible", "klik", "nie")
                    }
                    else -> {
                        // Any other code, including the in-app failure, reports an event with
                        // empty strings.
                        if (resultCode == RESULT_IN_APP_UPDATE_FAILED) {
                            Timber.e("FLEXIBLE Updates result FAILED")
                        }
                        onEvent.invoke("", "", "")
                    }
                }
            }
        }
    }

    internal fun showSnackbar() {
        // The indefinite length keeps the snackbar visible until its action is taken; each call
        // replaces the stored reference with a new snackbar.
        snackbar = Snackbar.make(snackbarView, R.string.inAppUpdateSnackBarTitle, Snackbar.LENGTH_INDEFINITE)
        snackbar?.setAction(R.string.inAppUpdateSnackBarButton) { view -> onSnackbarActionClick(view) }
            ?.show()
    }
}
