/*
 * Initializes the Google Maps SDK with the context and returns its status code.
 */
package pl.obsalix.msb.maps

import android.content.Context

@Suppress("DEPRECATION")
private class InitializeGoogle(val context: Context) : () -> Int {

    override fun invoke(): Int =
        com.google.android.gms.maps.MapsInitializer.initialize(context)
}
