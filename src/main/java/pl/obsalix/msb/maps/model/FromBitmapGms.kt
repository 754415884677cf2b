package pl.obsalix.msb.maps.model

import android.graphics.Bitmap

// Wraps a bitmap as a marker image through Google Play Services.
internal class FromBitmapGms : () -> BitmapDescriptor {

    /**
     * Must be assigned before invoke; the library takes no null bitmap.
     */
    var image: Bitmap? = null

    override fun invoke(): BitmapDescriptor {
        // Uses whatever bitmap is set when invoked, not when constructed.
        val descriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(image!!)
        return BitmapDescriptor(descriptor)
    }
}
