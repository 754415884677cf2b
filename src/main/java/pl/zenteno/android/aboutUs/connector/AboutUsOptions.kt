package pl.zenteno.android.aboutUs.connector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * AboutUsOptions used by host apps to configure information about company and app
 * which will be visible in the fragment [AboutUsFragment]
 */
@Parcelize
data class AboutUsOptions @JvmOverloads constructor(
    val appName: String,
    val appVersionName: String,
    val appVersionCode: Int,
    val isMultilanguage: Boolean = true,
    val logoWhite: Boolean = false,
    val content_part3: String = "",
    val legal_issues_content_part2: String = "",
) : Parcelable
