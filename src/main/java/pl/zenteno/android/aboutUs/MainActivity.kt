/*
 * A demo host activity that shows the about-us fragment from AboutUsConnector inside the layout's
 * container. The fragment is built from fixed options and default CompanyKeywords. The fragment
 * transaction is deferred to the main looper and guarded, so a failed commit is logged instead of
 * crashing the activity.
 */
package pl.zenteno.android.aboutUs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import pl.zenteno.android.aboutUs.connector.AboutUsConnector
import pl.zenteno.android.aboutUs.connector.AboutUsOptions
import pl.zenteno.android.aboutUs.connector.CompanyKeywords
import pl.zenteno.android.aboutUs.utils.AboutUsLogger
import pl.zenteno.android.aboutus.R

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main)
        // This runs on every creation, including after a configuration change, so each time a new
        // fragment replaces whatever the restored fragment manager holds.
        replaceFragmentInActivity(supportFragmentManager, AboutUsConnector.getFragment(
            options = getOptions(), companyKeywords = CompanyKeywords()
        ), R.id.about_us_fragment_container)
    }

    private fun replaceFragmentInActivity(fragmentManager: FragmentManager, fragment: Fragment, frameId: Int) {
        val handler = Handler(Looper.getMainLooper())
        // Posting defers the transaction until after onCreate returns. commit() throws
        // IllegalStateException if the activity's state has already been saved by then, and the
        // catch logs that through AboutUsLogger.
        handler.post {
            try {
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(frameId, fragment)
                transaction.commit()
            } catch (e: Exception) {
                AboutUsLogger.log(AboutUsConnector.TAG, "replaceFragmentInActivity error: $e")
            }
        }
    }

    /**
     * onCreate passes no arguments, so these defaults reach the fragment. Passing isMultiLanguage
     * as false overrides AboutUsOptions' own default of true, and both URLs arrive empty.
     */
    private fun getOptions(
        appName: String = "Test App",
        appVersionName: String = "app version name",
        appVersionCode: Int = 1000000,
        isMultiLanguage: Boolean = false,
        logoWhiteTheme: Boolean = false,
        urlToTermsOfServices: String = "",
        urlToPrivacyPolicy: String = ""
    ) = AboutUsOptions(
        appName = appName,
        appVersionName = appVersionName,
        appVersionCode = appVersionCode,
        isMultilanguage = isMultiLanguage,
        logoWhite = logoWhiteTheme,
        content_part3 = urlToTermsOfServices,
        legal_issues_content_part2 = urlToPrivacyPolicy
    )
}
