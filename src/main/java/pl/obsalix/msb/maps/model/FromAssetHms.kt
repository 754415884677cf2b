package pl.obsalix.msb.maps.model

// Loads a marker image from an asset through Huawei Mobile Services.
internal class FromAssetHms : () -> BitmapDescriptor {

    /**
     * Left null until the caller sets it; null is passed straight through.
     */
    var assetName: String? = null

    override fun invoke(): BitmapDescriptor {
        // The asset name is read at invoke time, not when assigned.
        val descriptor = com.huawei.hms.maps.model.BitmapDescriptorFactory.fromAsset(assetName)
        return BitmapDescriptor(descriptor)
    }
}
