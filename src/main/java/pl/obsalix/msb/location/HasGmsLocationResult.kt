package pl.obsalix.msb.location

import android.content.Intent
import com.google.android.gms.location.LocationResult as GeneralGmsLocationResult

/**
 * @property intent The intent that holds a location result.
 */
internal class HasGmsLocationResult : () -> Boolean {
    /**
     * Must be set before invoke; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var intent: Intent

    /**
     * Determines whether a location result has been defined in an intent.
     *
     * The result returned by this method is likely to be false if there's no location result contained in the Intent.
     */
    override fun invoke(): Boolean =
        GeneralGmsLocationResult.hasResult(intent)
}
