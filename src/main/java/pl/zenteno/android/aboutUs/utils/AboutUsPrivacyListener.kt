package pl.zenteno.android.aboutUs.utils

/**
 * Implemented by the host activity; the about-us fragment calls it when the privacy link is clicked.
 */
interface AboutUsPrivacyListener {
    /**
     * Takes no arguments; the host decides what the click opens.
     */
    fun onPrivacyClick()
}
