package pl.obsalix.msb.core

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import timber.log.Timber

/**
 * Decides once, at start, whether the bridge serves Huawei (HMS) or Google (GMS) mobile services.
 * Every service of the bridge asks it through [runForService].
 */
object MobileServicesBridge {
    private const val HMS_CORE_PACKAGE = "com.huawei.hwid"

    /**
     * Stays false until init runs, so every call before it takes the GMS path.
     */
    private var hms = false

    /**
     * HMS is chosen when its core is installed and Google Play services are not, or when both are
     * there and [preferHms] is set; GMS otherwise.
     */
    @JvmOverloads
    fun init(context: Context, preferHms: Boolean = false) {
        val gmsAvailable = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        val hmsAvailable = try {
            // getPackageInfo throws NameNotFoundException when the HMS core package is absent,
            // which counts as missing.
            context.packageManager.getPackageInfo(HMS_CORE_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        // Examples: HMS only gives HMS; both with preferHms gives HMS; both without it gives GMS;
        // neither gives GMS.
        hms = hmsAvailable && (preferHms || !gmsAvailable)
        Timber.i(
            "Mobile services: %s (HMS core %s, Google Play services %s, HMS preferred: %s)",
            if (hms) "HMS" else "GMS",
            if (hmsAvailable) "installed" else "missing",
            if (gmsAvailable) "available" else "unavailable",
            preferHms
        )
    }

    fun isHmsAvailable(): Boolean = hms
}

/**
 * Runs the lambda of the platform in use: the first for HMS, the second for GMS.
 */
fun <T> runForService(hms: () -> T, gms: () -> T): T =
    if (MobileServicesBridge.isHmsAvailable()) hms() else gms()
