package pl.obsalix.msb.location

import android.content.Intent
import pl.obsalix.msb.core.runForService

/**
 * Checks whether received intent contains location result.
 *
 * The result returned by this method is likely to be false if there's no location result contained in the Intent.
 * @param intent The intent that holds a location result.
 */
public fun LocationResult.Companion.hasResult(intent: Intent): Boolean =
    runForService(
        hms = { HasHmsLocationResult().apply { this.intent = intent}() },
        gms = { HasGmsLocationResult().apply { this.intent = intent}() }
    )


/**
 * Extracts location result from the intent.
 *
 * The result returned by this method may be null if there fails to include location result in the intent.
 *
 * @param intent The intent that holds a location result.
 */
public fun LocationResult.Companion.extractResult(intent: Intent): LocationResult? =
    runForService(
        hms = { ExtractHmsLocationResult().apply { this.intent = intent}() },
        gms = { ExtractGmsLocationResult().apply { this.intent = intent}() }
    )
