package pl.zenteno.android.aboutUs.connector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * CompanyKeywords used by host apps to configure information about company and app
 * which will be visible in the fragment [AboutUsFragment]
 */
@Parcelize
data class CompanyKeywords @JvmOverloads constructor(
    val companyName: String = "Example Company Ltd.",
    val companyAddress: String = "Example Street 1, 00-000 Example City",
    val companyKrs: String = "0000000000",
    val companyNip: String = "000-000-00-00"
) : Parcelable
