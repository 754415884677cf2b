package pl.obsalix.msb.maps.model

// Loads a marker image from a resource through Google Play Services.
internal class FromResourceGms : () -> BitmapDescriptor {

    /**
     * Zero until assigned; the id reaches the library without any check.
     */
    var resId: Int = 0

    override fun invoke(): BitmapDescriptor {
        // Uses the id current at invoke time, not at construction.
        val descriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(resId)
        return BitmapDescriptor(descriptor)
    }
}
