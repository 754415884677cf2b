/*
 * Gson-mapped message payload read from the msg-prefixed JSON keys, with its nested keyword set,
 * made Parcelable via Parcelize.
 */
package pl.obsalix.rodo.dynamic

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Data(
        @SerializedName("msgVersion") val version: Int,
        @SerializedName("msgUrl") val url: String,
        @SerializedName("msgTimestamp") val timestamp: Long,
        @SerializedName("keywords") val keywords: KeywordsData): Parcelable
