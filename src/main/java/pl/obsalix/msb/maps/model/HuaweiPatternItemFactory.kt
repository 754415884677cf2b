package pl.obsalix.msb.maps.model

import android.os.Parcelable
import com.huawei.hms.maps.model.PatternItem as HuaweiPatternItem

// Builds a Huawei pattern item from its type and length.
private class HuaweiPatternItemFactory : () -> Parcelable {
    /**
     * Zero defaults are passed straight to the constructor if not set before invoke.
     */
    var type = 0
    var length = 0f

    override fun invoke(): HuaweiPatternItem {
        return HuaweiPatternItem(type, length)
    }
}
