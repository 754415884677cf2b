package pl.obsalix.msb.location

import android.os.Parcelable

/**
 * The platform location callback behind a [LocationCallback]: [R] is the platform's location
 * result type and [A] its availability type.
 */
interface SourceLocationCallback<R : Parcelable, A : Parcelable>
