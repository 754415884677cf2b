/*
 * Shows the settings screen. onCreate binds views with ButterKnife, attaches the injected
 * presenter (detached again in onDestroy), sets the header image and tints the status bar from
 * colors sampled from that same drawable. Page views and app state are reported to TrafficUtils
 * across the lifecycle, keyed by this activity's hashCode. Tapping the about row opens
 * AboutAppActivity.
 */
package pl.zenteno.android.tabelakalorii.ui.setting

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import butterknife.BindView
import butterknife.ButterKnife
import com.nostra13.universalimageloader.core.ImageLoader
import javax.inject.Inject
import pl.zenteno.android.tabelakalorii.R
import pl.zenteno.android.tabelakalorii.base.BaseActivity
import pl.zenteno.android.tabelakalorii.helpers.TrafficUtils
import pl.zenteno.android.tabelakalorii.helpers.Utils
import pl.zenteno.android.tabelakalorii.root.App
import pl.zenteno.android.tabelakalorii.root.AppComponent
import pl.zenteno.android.tabelakalorii.ui.setting.aboutApp.AboutAppActivity

class SettingActivity : BaseActivity(), SettingContract.View {

    /**
     * Tag prefix passed to Utils.logDebug so messages from this screen can be told apart.
     */
    private val logTag = "SettingActivity->"

    @BindView(R.id.ivToolbarBackground)
    lateinit var ivToolbarBackground: ImageView

    @BindView(R.id.tvRegulamin)
    lateinit var tvRegulamin: LinearLayout

    @Inject
    lateinit var presenter: SettingContract.Presenter

    lateinit var imageLoader: ImageLoader

    override fun inject(app: App, appComponent: AppComponent) {
        appComponent.injectSettingActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        ButterKnife.bind(this)
        TrafficUtils.sendPartialPageView(this)
        // hashCode identifies this activity instance; the same value is later passed to
        // pauseAppState and resumeAppState so those calls refer to the same entry.
        TrafficUtils.updateAppState(hashCode())
        TrafficUtils.trackPageView(this, "ustawienia")

        setSupportActionBar(findViewById(R.id.toolbar))
        val actionBar = supportActionBar
        if (actionBar != null) {
            // White back arrow and no title: the header image stands for it.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24px_white)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(null)
        }
        // Assigned before the try block because its catch branch uses imageLoader as the fallback.
        imageLoader = ImageLoader.getInstance()
        presenter.attachView(this)

        try {
            ivToolbarBackground.setImageResource(R.drawable.menu_ustawienia)
        }catch (ex:OutOfMemoryError){
            // Fall back to the image loader when the bitmap doesn't fit in memory
            Utils.logDebug(logTag, "inCatch")
            imageLoader.displayImage("drawable://" + R.drawable.menu_ustawienia, ivToolbarBackground)
        }

        tvRegulamin.setOnClickListener { view ->
            TrafficUtils.trackEvent(this, "ustawienia", "klik", "o_aplikacji", "ustawienia_klik_o_aplikacji")
            startActivity(AboutAppActivity.createIntent(this))
        }


        // Decodes the same drawable again so the status bar color matches the header image.
        extractPalette(R.drawable.menu_ustawienia)

    }

    /**
     * The bitmap is decoded synchronously here, while Palette generates its swatches
     * asynchronously and delivers them to the callback later. The catch covers the synchronous
     * part: if decoding runs out of memory, the status bar falls back to primaryDark right away.
     */
    fun extractPalette(id: Int) {
        try {
            Palette.from(BitmapFactory.decodeResource(resources, id)).generate { palette ->
                // The vibrant swatch is preferred; the muted one is used only when it is absent,
                // and if both are absent the status bar keeps its color.
                if (palette?.vibrantSwatch != null) {
                    applyStatusBarColor(palette.vibrantSwatch!!.rgb)
                } else if (palette?.mutedSwatch != null) {
                    applyStatusBarColor(palette.mutedSwatch!!.rgb)

                }
            }
        } catch (ex: OutOfMemoryError) {
            applyStatusBarColor(ContextCompat.getColor(this, R.color.primaryDark))
        }
    }

    /**
     * color is written directly as the status bar color, so it must be an ARGB value rather than
     * a resource id.
     */
    fun applyStatusBarColor(color: Int) {
        // The translucent flag is cleared and the system bar background flag set; without both,
        // statusBarColor does not take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.statusBarColor = color
    }

    override fun onPause() {
        super.onPause()
        // Paired with resumeAppState in onResume through the same hashCode key; endPageView is
        // given the application context.
        TrafficUtils.pauseAppState(hashCode())
        TrafficUtils.endPageView(applicationContext)
    }

    override fun onResume() {
        super.onResume()
        TrafficUtils.resumeAppState(hashCode())
    }

    override fun onBackPressed() {
        // Reports before leaving, on both the system back key and the toolbar up arrow (see
        // onOptionsItemSelected).
        TrafficUtils.sendPartialPageView(this)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed so its traffic call runs; the method still
        // returns super's result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's reference to this view so it doesn't keep a destroyed activity.
        presenter.detachView()
    }


}
