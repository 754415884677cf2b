package pl.obsalix.msb.maps.model

// Builds a default marker with the given hue through Google Play Services.
internal class DefaultMarkerHueGms : () -> BitmapDescriptor {

    /**
     * Hue is read on each call; zero is red, matching BitmapDescriptorFactory.HUE_RED.
     */
    var hue: Float = 0f // Default to red.

    override fun invoke(): BitmapDescriptor {
        // Each invocation asks Google Play Services for a new default marker.
        val descriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker(hue)
        return BitmapDescriptor(descriptor)
    }
}
