package pl.obsalix.msb.inappupdate.hms

import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack

/**
 * An empty body leaves every behaviour to the defaults of the Huawei CheckUpdateCallBack.
 */
class HMSCheckUpdateCallBack: CheckUpdateCallBack
