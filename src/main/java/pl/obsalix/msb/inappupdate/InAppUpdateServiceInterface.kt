package pl.obsalix.msb.inappupdate

/**
 * One implementation per platform. Only the update check is required; the install-status check
 * and unregistering apply where a platform downloads updates in the background.
 */
interface InAppUpdateServiceInterface {
    fun checkUpdate(config: InAppUpdateServicesBridge.Config)
    fun checkInstallStatus() {}
    fun unregister() {}
}
