package pl.obsalix.msb.maps.model

import android.os.Parcelable
import com.google.android.gms.maps.model.MapStyleOptions as GoogleMapStyleOptions

// Builds Google style options from a JSON style string.
private class GoogleStyleJsonFactory : () -> Parcelable {
    /**
     * Must be set before invoke, or the lateinit access throws.
     */
    lateinit var styleJson: String

    override fun invoke(): GoogleMapStyleOptions {
        return GoogleMapStyleOptions(styleJson)
    }
}
