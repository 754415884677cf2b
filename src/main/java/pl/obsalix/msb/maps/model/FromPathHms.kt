package pl.obsalix.msb.maps.model

// Loads a marker image from an absolute path through Huawei Mobile Services.
internal class FromPathHms : () -> BitmapDescriptor {

    /**
     * Null until set; the path is handed over without any checking.
     */
    var absolutePath: String? = null

    override fun invoke(): BitmapDescriptor {
        // The path is read at invoke time, so later changes apply.
        val descriptor = com.huawei.hms.maps.model.BitmapDescriptorFactory.fromPath(absolutePath)
        return BitmapDescriptor(descriptor)
    }
}
