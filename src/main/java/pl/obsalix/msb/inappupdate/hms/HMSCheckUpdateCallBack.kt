package pl.obsalix.msb.inappupdate.hms

import android.content.Intent
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import timber.log.Timber

/**
 * Logs what the Huawei update check reports; the update SDK itself offers the update to the user.
 */
class HMSCheckUpdateCallBack: CheckUpdateCallBack {
    override fun onUpdateInfo(info: Intent) = Timber.e("HMS update info: ${info.extras}")

    override fun onMarketInstallInfo(info: Intent) = Timber.e("HMS store install info: ${info.extras}")

    override fun onMarketStoreError(responseCode: Int) = Timber.e("HMS store error $responseCode")

    override fun onUpdateStoreError(responseCode: Int) = Timber.e("HMS update store error $responseCode")
}
