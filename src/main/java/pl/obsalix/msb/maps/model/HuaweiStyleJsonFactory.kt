package pl.obsalix.msb.maps.model

import android.os.Parcelable
import com.huawei.hms.maps.model.MapStyleOptions as HuaweiMapStyleOptions

// Builds Huawei style options from a JSON style string.
private class HuaweiStyleJsonFactory : () -> Parcelable {
    /**
     * Must be set before invoke, or the lateinit access throws.
     */
    lateinit var styleJson: String

    override fun invoke(): HuaweiMapStyleOptions {
        return HuaweiMapStyleOptions(styleJson)
    }
}
