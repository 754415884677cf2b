package pl.zenteno.android.tabelakalorii.root

import android.graphics.Bitmap
import android.util.Log
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import androidx.multidex.MultiDexApplication
import com.gemius.sdk.Config
import com.gemius.sdk.audience.AudienceConfig
import com.google.firebase.FirebaseApp
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import pl.obsalix.iwamobilesdk.IWA
import pl.obsalix.msb.ads.AdsServicesBridge
import pl.obsalix.msb.core.MobileServicesBridge
import pl.obsalix.msb.crashlytics.CrashlyticsServicesBridge
import pl.obsalix.rodo.RodoAppConnector
import pl.obsalix.rodo.RodoAppConnectorParams
import pl.obsalix.rodo.RodoTrafficListener
import pl.zenteno.android.tabelakalorii.R
import pl.zenteno.android.tabelakalorii.root.modules.AndroidModule
import timber.log.Timber

/**
 * Receives consent-screen traffic callbacks from the RODO connector and forwards them to IWA.
 */
class App : MultiDexApplication(), RodoTrafficListener {

    lateinit var component: AppComponent

    override fun sendTrafficEvent(category: String?, action: String?, label: String?, params: MutableList<Pair<String, String>>?) {
        // Events with a null parameter list are dropped rather than sent without parameters.
        if (params != null) {
            IWA.INSTANCE.onEvent(params, category, action, label)
        }
    }

    override fun sendTrafficPage(category: String?, action: String?, label: String?) {
        IWA.INSTANCE.onEvent(category, action, label)
    }

    override fun onActivityCreated() {
        // Consent screen views are always reported under one fixed page name.
        IWA.INSTANCE.onPageView("tabela_kalorii_rodo", null, null, null, null, null, false)
    }

    override fun onActivityResumed(appState: Int) {
        IWA.INSTANCE.appState.onResume(appState)
    }

    override fun onActivityFinished() {
        IWA.INSTANCE.onEndPageView(0.0f, 0.0f, 0.0f, false)
    }

    class DebugTreeWithThreadName : Timber.DebugTree() {
        override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            super.log(priority, tag, "[" + Thread.currentThread().name + "] " + message, throwable)
        }
    }

    class CrashReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            // Verbose and debug messages are dropped; only info and above go to crash reporting
            // and logcat.
            if (priority != Log.VERBOSE && priority != Log.DEBUG) {
                val newMessage = "[" + Thread.currentThread().name + "] " + message
                CrashlyticsServicesBridge.log(newMessage)
                if (throwable != null) {
                    CrashlyticsServicesBridge.recordException(throwable)
                }
                Log.i("TabelaKalorii", message, throwable)
            }
        }

    }


    /**
     * The bridge and Firebase are set up first, since the crash, ads and analytics bridges used
     * below depend on them.
     */
    override fun onCreate() {
        super.onCreate()
        MobileServicesBridge.init(this, false)
        FirebaseApp.initializeApp(applicationContext)

        component = DaggerAppComponent.builder()
                .androidModule(AndroidModule(this))
            .build()

        // Only the crash reporting tree is planted; the thread-name debug tree is never planted
        // here.
        Timber.plant(CrashReportingTree())
        Config.setLoggingEnabled(false)

        AdsServicesBridge.initialize(this)

        CrashlyticsServicesBridge.setCrashlyticsCollectionEnabled(true)

        val options = DisplayImageOptions.Builder().v(true).w(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .bitmapConfig(Bitmap.Config.RGB_565).build()

        val config = ImageLoaderConfiguration.Builder(applicationContext)
            .defaultDisplayImageOptions(options).memoryCache(LruMemoryCache(2 * 1024 * 1024)).build()
        ImageLoader.getInstance().init(config)

        // The app version is passed as a fixed string and must be updated by hand on each release.
        Config.setAppInfo(getString(R.string.app_name), "1.4.1")
        AudienceConfig.getSingleton().setHitCollectorHost(getString(R.string.gemius_collectro_host))
        AudienceConfig.getSingleton().setScriptIdentifier(getString(R.string.gemius_main_script_identifier))

        // The app itself is registered as traffic listener, so consent screen events come back
        // through the overrides above.
        RodoAppConnector.INSTANCE.init(
            this, RodoAppConnectorParams.Builder()
                .trafficListener(this@App)
                .color(R.color.rodo_color)
                .client(RodoAppConnector.RodoClient.ZENTENO)
                .enabled(true)
                .build()
        )
        RodoAppConnector.INSTANCE.dynamicBoardAppReadiness(false)
        // IWA is initialised last, after the connector that may report through it.
        IWA.INSTANCE.init(applicationContext, "TabelaKalorii")
    }


    override fun onTerminate() {
        super.onTerminate()
    }

    override fun onActivityPaused(appState: Int) {
        IWA.INSTANCE.appState.onPause(appState)
    }

    companion object {
        fun appFrom(activity: AppCompatActivity): App {
            // Throws if the application is not App.
            return activity.application as App
        }
    }
}
