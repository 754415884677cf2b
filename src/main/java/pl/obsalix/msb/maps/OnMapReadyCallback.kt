package pl.obsalix.msb.maps

/**
 * Told when the map of a [MapFragment] can be used.
 */
fun interface OnMapReadyCallback {
    fun onMapReady(map: Map)

    /**
     * Turns the callback into the one the platform's map fragment takes; the platform map it gets
     * is wrapped in [Map].
     */
    object Adapter {
        // Each ready call wraps the platform map anew; keep the given Map if identity matters.
        fun toGoogleCallback(callback: OnMapReadyCallback) =
            com.google.android.gms.maps.OnMapReadyCallback { callback.onMapReady(Map(it)) }

        fun toHuaweiCallback(callback: OnMapReadyCallback) =
            com.huawei.hms.maps.OnMapReadyCallback { callback.onMapReady(Map(it)) }
    }
}
