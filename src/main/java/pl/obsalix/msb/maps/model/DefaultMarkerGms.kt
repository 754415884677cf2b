package pl.obsalix.msb.maps.model

// Builds the default marker through Google Play Services.
internal object DefaultMarkerGms : () -> BitmapDescriptor {

    /**
     * Stateless, so a single object can stand in for every default marker.
     */
    override fun invoke(): BitmapDescriptor {
        val descriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker()
        return BitmapDescriptor(descriptor)
    }
}
