package pl.obsalix.msb.inappupdate.hms

import android.app.Activity
import com.huawei.updatesdk.UpdateSdkAPI
import pl.obsalix.msb.inappupdate.InAppUpdateServiceInterface
import pl.obsalix.msb.inappupdate.InAppUpdateServicesBridge

/**
 * Asks the Huawei update SDK, which keeps its own update rules, so the day thresholds don't apply.
 */
class HMSInAppUpdateService(private val activity: Activity): InAppUpdateServiceInterface {
    override fun checkUpdate(config: InAppUpdateServicesBridge.Config) =
        UpdateSdkAPI.checkAppUpdate(activity, HMSCheckUpdateCallBack(), false, false)
}
