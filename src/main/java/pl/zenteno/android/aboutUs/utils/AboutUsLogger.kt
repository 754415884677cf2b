/*
 * Gates debug logging behind a flag that starts off, and adds a fixed prefix to every tag before
 * writing through Log.d.
 */
package pl.zenteno.android.aboutUs.utils

import android.util.Log

object AboutUsLogger {

    private var enableLogging = false
    private const val tagPrefix = "RODO_"

    fun log(tag: String, message: String) {
        if (enableLogging) {
            Log.d(tagPrefix + tag, message)
        }
    }

    fun setEnableLogging(enableLogging: Boolean) {
        this.enableLogging = enableLogging
    }

}
