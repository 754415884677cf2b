package pl.obsalix.msb.maps.model

// Loads a marker image from an asset through Google Play Services.
internal class FromAssetGms : () -> BitmapDescriptor {

    /**
     * Must be set before invoke; the library takes no null name.
     */
    var assetName: String? = null

    override fun invoke(): BitmapDescriptor {
        // Read at call time, so reassigning changes the next result.
        val descriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromAsset(assetName!!)
        return BitmapDescriptor(descriptor)
    }
}
