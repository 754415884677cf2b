package pl.obsalix.msb.maps.model

// Loads a marker image from a resource through Huawei Mobile Services.
internal class FromResourceHms : () -> BitmapDescriptor {

    /**
     * Zero until assigned; it is passed on without validation.
     */
    var resId: Int = 0

    override fun invoke(): BitmapDescriptor {
        // The id is read when invoked, so changes apply to later calls.
        val descriptor = com.huawei.hms.maps.model.BitmapDescriptorFactory.fromResource(resId)
        return BitmapDescriptor(descriptor)
    }
}
