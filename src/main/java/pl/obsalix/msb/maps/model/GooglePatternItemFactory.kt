package pl.obsalix.msb.maps.model

import android.os.Parcelable
import com.google.android.gms.maps.model.PatternItem as GooglePatternItem

// Builds a Google pattern item from its type and length.
private class GooglePatternItemFactory : () -> Parcelable {
    /**
     * Zero defaults are passed straight to the constructor if not set before invoke.
     */
    var type = 0
    var length = 0f

    override fun invoke(): GooglePatternItem {
        return GooglePatternItem(type, length)
    }
}
