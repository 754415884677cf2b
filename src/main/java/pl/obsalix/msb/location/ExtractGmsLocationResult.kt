package pl.obsalix.msb.location

import android.content.Intent
import com.google.android.gms.location.LocationResult as GeneralGmsLocationResult

/**
 * @property intent The intent that holds a location result.
 */
internal class ExtractGmsLocationResult: () -> LocationResult? {
    /**
     * Must be assigned before invoke, otherwise UninitializedPropertyAccessException is thrown.
     */
    lateinit var intent: Intent

    /**
     * Extracts the location result from an intent.
     *
     * The result returned by this method may be null if there is no location result included in the intent.
     */
    override fun invoke(): LocationResult? =
        GeneralGmsLocationResult.extractResult(intent)?.let { LocationResult.fromGms(it) }
}
