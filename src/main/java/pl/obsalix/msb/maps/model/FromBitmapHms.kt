package pl.obsalix.msb.maps.model

import android.graphics.Bitmap

// Wraps a bitmap as a marker image through Huawei Mobile Services.
internal class FromBitmapHms : () -> BitmapDescriptor {

    /**
     * Must be assigned before invoke; a null bitmap is forwarded as is.
     */
    var image: Bitmap? = null

    override fun invoke(): BitmapDescriptor {
        // The bitmap current at call time is wrapped, not one captured earlier.
        val descriptor = com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(image)
        return BitmapDescriptor(descriptor)
    }
}
