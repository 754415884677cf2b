/*
 * Contract for ad services: initialization from a Context and lookup of a nullable advertising ID.
 */
package pl.obsalix.msb.ads

import android.content.Context

interface AdServiceInterface {
    fun initialize(context: Context)
    fun getAdvertisingId(context: Context): String?
}
