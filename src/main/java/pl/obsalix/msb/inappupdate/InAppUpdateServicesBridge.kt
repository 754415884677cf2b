package pl.obsalix.msb.inappupdate

import android.app.Activity
import android.view.View
import pl.obsalix.msb.core.runForService

/**
 * Checks for an app update in the store of the platform in use. On GMS the activity must be a
 * ComponentActivity and the bridge built before it starts; the snackbar that offers to restart
 * into a downloaded update is shown on [snackbarView], and [onEvent] hears the user's choices.
 */
class InAppUpdateServicesBridge @JvmOverloads constructor(
    activity: Activity,
    snackbarView: View,
    private val config: Config = DEFAULT_CONFIG,
    onEvent: (eventType: String?, eventCtx: String?, eventVal: String?) -> Unit = NoOpUpdateEventHandler,
) {
    private val service: InAppUpdateServiceInterface = runForService(
        HmsUpdateServiceProvider(activity),
        GmsUpdateServiceProvider(activity, snackbarView, onEvent)
    )

    fun checkForUpdate() = service.checkUpdate(config)

    /** Shows the restart snackbar again for an update that was downloaded while the app was away. */
    fun checkInstallStatus() = service.checkInstallStatus()

    fun unregister() = service.unregister()

    companion object {
        /**
         * The immediate threshold is larger than the flexible one, so an aging version gets a
         * flexible prompt first.
         */
        internal val DEFAULT_CONFIG = Config(flexibleUpdateDaysValue = 15, immediateUpdateDaysValue = 40)
    }

    /**
     * Both thresholds count days; the values stay internal to the module.
     */
    data class Config(
        internal val flexibleUpdateDaysValue: Int,
        internal val immediateUpdateDaysValue: Int,
    )
}
