package pl.obsalix.msb.maps.model

// Builds the default marker through Huawei Mobile Services.
internal object DefaultMarkerHms : () -> BitmapDescriptor {

    /**
     * Takes no settings, so one shared object serves every caller.
     */
    override fun invoke(): BitmapDescriptor {
        val descriptor = com.huawei.hms.maps.model.BitmapDescriptorFactory.defaultMarker()
        return BitmapDescriptor(descriptor)
    }
}
