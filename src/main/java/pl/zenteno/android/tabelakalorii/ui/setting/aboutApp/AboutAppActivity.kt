/*
 * Hosts the about screen. onCreate builds AboutUsOptions from app strings and fixed version
 * values, reads company details from the RodoAppConnector singleton, and places the fragment
 * returned by AboutUsConnector into the layout's container. As the AboutUsPrivacyListener, it
 * opens the RODO settings screen when privacy is clicked. The back key and the toolbar up arrow
 * both report a partial page view first.
 */
package pl.zenteno.android.tabelakalorii.ui.setting.aboutApp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import pl.obsalix.rodo.RodoAppConnector
import pl.zenteno.android.aboutUs.connector.AboutUsConnector
import pl.zenteno.android.aboutUs.connector.AboutUsOptions
import pl.zenteno.android.aboutUs.connector.CompanyKeywords
import pl.zenteno.android.aboutUs.utils.AboutUsPrivacyListener
import pl.zenteno.android.tabelakalorii.R
import pl.zenteno.android.tabelakalorii.helpers.ActivityUtils
import pl.zenteno.android.tabelakalorii.helpers.TrafficUtils

class AboutAppActivity : AppCompatActivity(), AboutUsPrivacyListener {
    /**
     * Must run after setContentView, since it looks up the toolbar in the inflated layout.
     */
    fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onBackPressed() {
        TrafficUtils.sendPartialPageView(this)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrafficUtils.sendPartialPageView(this)
        setContentView(R.layout.activity_about_app_tabela)
        setupToolbar()

        val fragmentManager = supportFragmentManager
        val appVersionName  = "1.4.1"
        val appVersionCode = 21010401
        // Arguments are positional and follow the AboutUsOptions constructor: the app name, the
        // two version values above, two flags and the content_part3 text.
        val data = AboutUsOptions(getString(R.string.app_name), appVersionName, appVersionCode, true, false, resources.getString(R.string.content_part3), "")


        // Company details are read from the RodoAppConnector singleton each time the screen is
        // created.
        val keywordsData = RodoAppConnector.INSTANCE.keywordsData
        // Argument order must match the CompanyKeywords constructor; these values are read at
        // creation time.
        val companyKeywords = CompanyKeywords(keywordsData.companyName,keywordsData.companyAddress,keywordsData.companyKrs,keywordsData.companyNip)

        val fragmentAboutUs : Fragment = AboutUsConnector.getFragment(data, companyKeywords)

        // A new fragment is built and placed on every onCreate, including after recreation,
        // because savedInstanceState is not checked.
        ActivityUtils.replaceFragmentDeferred(fragmentManager, fragmentAboutUs, R.id.fragment_about_app_tabela)
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras; SettingActivity starts this screen
         * through it.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AboutAppActivity::class.java)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed so the traffic call runs there.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Callback from AboutUsPrivacyListener; it passes this activity to RodoAppConnector to start
     * its settings screen.
     */
    override fun onPrivacyClick() {
        RodoAppConnector.startRodoSettingsScreenActivity(this)
    }
}
