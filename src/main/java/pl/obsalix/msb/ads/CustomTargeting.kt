package pl.obsalix.msb.ads

/**
 * Custom targeting parameter for GAM requests.
 *
 * [key] customTargeting key picked from the defined custom targeting keys.
 *
 * [value] values are specific for a particular key (eg. colour could be yellow or red).
 */
class CustomTargeting(val key: String, val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTargeting) return false

        // Equal only when both key and value match, so duplicate pairs compare equal.
        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, keeping equal instances in the same hash bucket.
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomTargeting(key=$key, value=$value)"
    }
}
