/*
 * On invoke, wraps the Huawei map's UI settings in a new UiSettings.
 */
package pl.obsalix.msb.maps

import kotlin.jvm.functions.Function0

internal class MapGetUiSettingsHuawei(private val map: Map): Function0<UiSettings> {
    override fun invoke(): UiSettings {
        return UiSettings(map.hInstance.uiSettings)
    }
}
