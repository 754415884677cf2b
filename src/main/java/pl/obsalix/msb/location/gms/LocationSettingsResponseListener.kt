/*
 * A function-typed success listener that ignores the settings response and runs
 * onSettingsSatisfied.
 */
package pl.obsalix.msb.location.gms

import com.google.android.gms.location.LocationSettingsResponse

internal class LocationSettingsResponseListener : (LocationSettingsResponse) -> Unit {
    /**
     * This must be assigned before the first invoke, or the lateinit access throws.
     */
    lateinit var onSettingsSatisfied: () -> Unit

    fun handleResponse(response: LocationSettingsResponse) = onSettingsSatisfied.invoke()

    override fun invoke(response: LocationSettingsResponse) = handleResponse(response)
}
