/*
 * Holds the bundle keys shared by the about screen's argument writer and readers.
 */
package pl.zenteno.android.aboutUs.helpers

object AboutUsConstants {
    const val OPTIONS = "OPTIONS"
    const val KEYWORDS = "KEYWORDS"
}
