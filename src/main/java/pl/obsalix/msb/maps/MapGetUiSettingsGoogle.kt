/*
 * On invoke, wraps the Google map's UI settings in a new UiSettings.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapGetUiSettingsGoogle(private val map: Map): Function0<UiSettings> {
    override fun invoke(): UiSettings {
        return UiSettings(map.gInstance.uiSettings)
    }
}
