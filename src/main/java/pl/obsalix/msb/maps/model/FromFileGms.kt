package pl.obsalix.msb.maps.model

// Loads a marker image from an internal storage file through Google Play Services.
internal class FromFileGms : () -> BitmapDescriptor {

    /**
     * Stays null until set; the library takes no null name.
     */
    var fileName: String? = null

    override fun invoke(): BitmapDescriptor {
        // Reassigning the name affects only descriptors built after that.
        val descriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromFile(fileName!!)
        return BitmapDescriptor(descriptor)
    }
}
