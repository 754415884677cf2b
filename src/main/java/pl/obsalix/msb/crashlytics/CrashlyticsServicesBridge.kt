package pl.obsalix.msb.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.agconnect.crash.AGConnectCrash
import pl.obsalix.msb.core.runForService

/**
 * Crash reports through Firebase Crashlytics (GMS) or AppGallery Connect Crash (HMS). Messages and
 * throwables may be recorded before collection is switched on.
 */
object CrashlyticsServicesBridge {
    /**
     * Each call asks runForService, so before MobileServicesBridge.init every call goes to
     * Firebase Crashlytics.
     */
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) = runForService(
        { AGConnectCrash.getInstance().enableCrashCollection(enabled) },
        { FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled) }
    )

    fun log(message: String) = runForService(
        { AGConnectCrash.getInstance().log(message) },
        { FirebaseCrashlytics.getInstance().log(message) }
    )

    /**
     * The throwable is only recorded as a report; it is not rethrown here.
     */
    fun recordException(throwable: Throwable) = runForService(
        { AGConnectCrash.getInstance().recordException(throwable) },
        { FirebaseCrashlytics.getInstance().recordException(throwable) }
    )
}
