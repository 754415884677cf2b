/*
 * Shows an about screen filled from two parcelable arguments, the app options and the company
 * keywords, which newInstance stores in the argument bundle under the AboutUsConstants keys.
 * onAttach reads the options first, may force a Polish locale, and keeps the host as privacy
 * listener when it implements that interface. onCreateView then inflates a themed layout, binds
 * the views, wires the click handlers and fills in the texts. Both arguments are read lazily and
 * throw when absent, so the bundle must be set before onAttach, as newInstance does.
 */
package pl.zenteno.android.aboutUs.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.Locale
import pl.zenteno.android.aboutUs.connector.AboutUsOptions
import pl.zenteno.android.aboutUs.connector.CompanyKeywords
import pl.zenteno.android.aboutUs.helpers.AboutUsConstants
import pl.zenteno.android.aboutUs.utils.AboutUsPrivacyListener
import pl.zenteno.android.aboutus.R
import pl.zenteno.android.tabelakalorii.ViewModelExtras

class AboutUsFragment : Fragment() {

    /**
     * Read on first access, which is onAttach, and kept for the fragment's life; error throws
     * IllegalStateException when the bundle or entry is missing.
     */
    private val options by lazy {
        arguments?.getParcelable<AboutUsOptions>(AboutUsConstants.OPTIONS) ?: error("Intent Argument OPTIONS is missing")
    }
    private val keywords by lazy {
        arguments?.getParcelable<CompanyKeywords>(AboutUsConstants.KEYWORDS) ?: error("Intent Argument KEYWORDS is missing")
    }

    //views
    private lateinit var about_app: TextView
    private lateinit var advertising: TextView
    private lateinit var contact_mail: TextView
    private lateinit var legal_issues: TextView
    private lateinit var support_mail: TextView
    private lateinit var biuro_mail: TextView
    private lateinit var regulations_link: TextView
    private lateinit var privacy_link: TextView
    private lateinit var logo: ImageView
    private lateinit var app_version_name_value: TextView
    private lateinit var app_version_code_value: TextView

    private var aboutUsPrivacyListener: AboutUsPrivacyListener? = null

    /**
     * View models created with this fragment as owner get the extras built by ViewModelExtras for
     * it instead of the framework defaults.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = ViewModelExtras.defaultCreationExtras(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        //Force the Polish locale unless the app is multilanguage
        if(!options.isMultilanguage) {
            // Locale.setDefault changes the process-wide default, and updateConfiguration changes
            // the resources of the attaching context, so the effect reaches beyond this fragment.
            val locale = Locale("pl")
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            context.resources?.updateConfiguration(config, context.resources?.displayMetrics)
        }

        // Only a host implementing the interface is kept; otherwise privacy clicks do nothing.
        if(context is AboutUsPrivacyListener){
            aboutUsPrivacyListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //inflater context
        val inflaterContext = ContextThemeWrapper(activity, R.style.AlertDialog_AppCompat)
        val localInflater = inflater.cloneInContext(inflaterContext)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = localInflater.inflate(R.layout.fragment_about_us, container, false)
        //find views
        about_app = view.findViewById(R.id.about_app)
        advertising = view.findViewById(R.id.advertising)
        contact_mail= view.findViewById(R.id.contact_mail)
        legal_issues = view.findViewById(R.id.legal_issues)
        support_mail = view.findViewById(R.id.support_mail)
        biuro_mail = view.findViewById(R.id.biuro_mail)
        regulations_link = view.findViewById(R.id.regulations_link)
        privacy_link = view.findViewById(R.id.privacy_link)
        logo = view.findViewById(R.id.logo)
        app_version_name_value = view.findViewById(R.id.app_version_name_value)
        app_version_code_value = view.findViewById(R.id.app_version_code_value)

        //setup links listeners
        linksListeners()

        //set dynamic data content
        // Only swaps the logo when the white variant is requested; otherwise the layout's own
        // image stays.
        if(options.logoWhite) {
            logo.setImageResource(R.drawable.zenteno_logo_white)
        }
        // Arguments are passed positionally: appName, companyName, then content_part3, matching
        // the format string's placeholders in that order.
        about_app.text = getString(R.string.aboutUs_about_app_content, options.appName, keywords.companyName, options.content_part3)
        advertising.text = getString(R.string.aboutUs_advertising_content, options.appName)
        contact_mail.text = getString(R.string.aboutUs_contact_mail_title, options.appName)
        // companyName is given as both the first and second format argument, with the options'
        // second part third.
        legal_issues.text = getString(R.string.aboutUs_legal_issues_content, keywords.companyName, keywords.companyName, options.legal_issues_content_part2)
        app_version_name_value.text = options.appVersionName
        // The support email shows the same values as name(code), for example "2.1(45)".
        app_version_code_value.text = options.appVersionCode.toString()
        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps a detached fragment from holding on to the host activity.
        aboutUsPrivacyListener = null
    }

    /**
     * Each handler reads options and strings only when clicked, after the view exists.
     */
    private fun linksListeners(){
        support_mail.setOnClickListener {
            // ShareCompat builds an ACTION_SEND intent; the message/rfc822 type narrows the
            // chooser to email apps, and the body lists device brand and model, Android release,
            // app name and version on separate lines, ending with a line of asterisks.
            ShareCompat.IntentBuilder(requireActivity())
                .setType("message/rfc822")
                .addEmailTo("support@company.example")
                .setSubject(options.appName)
                .setText(getString(R.string.aboutUs_email_content_message) + "\n\n" +
                        getString(R.string.aboutUs_mobile_device_title) + " " + Build.BRAND + " " + Build.MODEL + "\n" +
                        getString(R.string.aboutUs_android_version_title) + " " + Build.VERSION.RELEASE + "\n" +
                        getString(R.string.aboutUs_app_name_title) + " " + options.appName + "\n" +
                        getString(R.string.aboutUs_app_version_title) + " " + options.appVersionName + "(" + options.appVersionCode + ")" + "\n" +
                        "*****************"
                )
                .setChooserTitle(getString(R.string.aboutUs_send_email_title))
                .startChooser()
        }

        biuro_mail.setOnClickListener {
            // ACTION_SENDTO with a mailto URI matches only apps that handle mailto, and the
            // address comes from the URI rather than an extra.
            startActivity(Intent.createChooser(
                Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "biuro@company.example", null)),
                getString(R.string.aboutUs_send_email_title)
            ))
        }

        regulations_link.setOnClickListener {
            // The URL comes from a string resource and is started without a chooser, so the
            // default handler for it opens it.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.aboutUs_regulations_link_intent)))
            )
        }

        privacy_link.setOnClickListener {
            // The safe call makes this a no-op when the host does not implement the listener or
            // after onDetach.
            aboutUsPrivacyListener?.onPrivacyClick()
        }
    }

    companion object{
        /**
         * Creates the fragment with the given options and company keywords as its arguments
         */
        fun newInstance(option: AboutUsOptions, companyKeywords: CompanyKeywords) =
            AboutUsFragment().apply {
                // The keys must match those used by the lazy readers above, or the first access
                // throws.
                arguments = Bundle().apply {
                    putParcelable(AboutUsConstants.OPTIONS, option)
                    putParcelable(AboutUsConstants.KEYWORDS, companyKeywords)
                }
            }
    }
}
