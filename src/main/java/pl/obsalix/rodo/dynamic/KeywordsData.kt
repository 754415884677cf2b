/*
 * Parcelable set of four company text fields, mapped by Gson from matching JSON keys; the manager
 * returns the stored set or the client's defaults.
 */
package pl.obsalix.rodo.dynamic

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class KeywordsData(@SerializedName("companyName") val companyName: String,
                        @SerializedName("companyAddress") val companyAddress: String,
                        @SerializedName("companyKrs") val companyKrs: String,
                        @SerializedName("companyNip") val companyNip: String): Parcelable
