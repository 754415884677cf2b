package pl.obsalix.msb.ads.hms

import com.huawei.hms.ads.AdListener
import pl.obsalix.msb.ads.listener.AdListener as SourceAdListener

/**
 * Adapts the shared AdListener to the HMS ads listener type.
 */
class HMSAdListenerWrapper(val listener: SourceAdListener) : AdListener()
