/*
 * Initializes the Huawei maps SDK, then always returns ConnectionResult.SUCCESS, the Google status
 * code for success.
 */
package pl.obsalix.msb.maps

import android.content.Context
import com.google.android.gms.common.ConnectionResult

private class InitializeHuawei(val context: Context) : () -> Int {

    override fun invoke(): Int {
        com.huawei.hms.maps.MapsInitializer.initialize(context)
        return ConnectionResult.SUCCESS
    }
}
