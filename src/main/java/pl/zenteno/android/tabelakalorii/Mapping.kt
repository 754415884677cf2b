package pl.zenteno.android.tabelakalorii

import pl.obsalix.msb.maps.model.LatLng

/**
 * Wraps a Huawei map coordinate in the bridge's [LatLng].
 */
fun com.huawei.hms.maps.model.LatLng.toLatLng() = LatLng(this)
