package pl.obsalix.msb.maps.model

// Loads a marker image from an absolute path through Google Play Services.
internal class FromPathGms : () -> BitmapDescriptor {

    /**
     * Null until set; the path is handed over without any checking.
     */
    var absolutePath: String? = null

    override fun invoke(): BitmapDescriptor {
        // Each call rereads the path, so later assignments take effect.
        val descriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromPath(absolutePath!!)
        return BitmapDescriptor(descriptor)
    }
}
