/*
 * Gson-mapped response envelope holding status, code and the message payload; toBoardData copies
 * the payload's version, URL and timestamp into a BoardData, leaving out the keywords.
 */
package pl.obsalix.rodo.dynamic

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class DynamicMessageData(@SerializedName("status") val status: String,
                              @SerializedName("code") val code: Int,
                              @SerializedName("data") val data: Data): Parcelable {

    fun toBoardData(): BoardData {
        return BoardData(data.version, data.url, data.timestamp)
    }

}
