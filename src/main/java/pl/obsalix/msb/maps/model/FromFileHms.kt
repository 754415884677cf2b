package pl.obsalix.msb.maps.model

// Loads a marker image from an internal storage file through Huawei Mobile Services.
internal class FromFileHms : () -> BitmapDescriptor {

    /**
     * Stays null until set; invoke forwards whatever value it holds then.
     */
    var fileName: String? = null

    override fun invoke(): BitmapDescriptor {
        // The file name is resolved by the library on each call.
        val descriptor = com.huawei.hms.maps.model.BitmapDescriptorFactory.fromFile(fileName)
        return BitmapDescriptor(descriptor)
    }
}
