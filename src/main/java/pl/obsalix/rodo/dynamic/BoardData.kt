/*
 * Parcelable snapshot of a board message's version, URL and timestamp, read by Gson from matching
 * JSON keys.
 */
package pl.obsalix.rodo.dynamic

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class BoardData(@SerializedName("version") val version: Int,
                     @SerializedName("url") val url: String,
                     @SerializedName("timestamp") val timestamp: Long): Parcelable
