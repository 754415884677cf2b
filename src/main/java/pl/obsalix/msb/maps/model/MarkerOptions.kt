package pl.obsalix.msb.maps.model

import pl.obsalix.msb.core.ServiceInstance
import pl.obsalix.msb.core.runForService

/**
 * Wraps the Huawei or the Google marker options of the service in use; each setter writes
 * through to them.
 */
class MarkerOptions : ServiceInstance(
    runForService(
        { com.huawei.hms.maps.model.MarkerOptions() },
        { com.google.android.gms.maps.model.MarkerOptions() })
) {
    // Casts without checking, so call it only inside the matching runForService branch, or
    // ClassCastException is thrown.
    fun getGInstance() = instance as com.google.android.gms.maps.model.MarkerOptions

    fun getHInstance() = instance as com.huawei.hms.maps.model.MarkerOptions

    fun position(position: LatLng) = apply {
        // position must wrap the same vendor's coordinate, since only the accessor for the service
        // in use is read.
        runForService({ getHInstance().position(position.hInstance) }, { getGInstance().position(position.gInstance) })
    }

    fun title(title: String?) = apply {
        runForService({ getHInstance().title(title) }, { getGInstance().title(title) })
    }

    fun snippet(snippet: String?) = apply {
        runForService({ getHInstance().snippet(snippet) }, { getGInstance().snippet(snippet) })
    }
}
