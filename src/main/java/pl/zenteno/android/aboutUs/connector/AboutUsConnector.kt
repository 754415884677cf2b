package pl.zenteno.android.aboutUs.connector

import pl.zenteno.android.aboutUs.ui.AboutUsFragment

/**
 * Connector used by host apps to get fragment containing information about company and app
 */
object AboutUsConnector {

    /**
     * Log tag prefix, also used by MainActivity for its error log.
     */
    const val TAG = "AboutUsConnector->"

    @JvmStatic
    fun getFragment(options: AboutUsOptions, companyKeywords: CompanyKeywords) = AboutUsFragment.newInstance(options, companyKeywords)

}
