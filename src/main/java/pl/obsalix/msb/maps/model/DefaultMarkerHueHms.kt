package pl.obsalix.msb.maps.model

// Builds a default marker with the given hue through Huawei Mobile Services.
internal class DefaultMarkerHueHms : () -> BitmapDescriptor {

    /**
     * Hue is read on each call, so a later assignment changes every descriptor built afterwards.
     */
    var hue: Float = 0f // Default to red.

    override fun invoke(): BitmapDescriptor {
        // Each call builds a fresh descriptor from the current hue.
        val descriptor = com.huawei.hms.maps.model.BitmapDescriptorFactory.defaultMarker(hue)
        return BitmapDescriptor(descriptor)
    }
}
