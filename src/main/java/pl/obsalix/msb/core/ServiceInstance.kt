package pl.obsalix.msb.core

/**
 * Wraps the platform (HMS or GMS) object behind a bridge facade.
 */
open class ServiceInstance(@get:JvmName("instance") val instance: Any?) {

    /**
     * Unchecked cast: a wrong T fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getInstance(): T = instance as T

    fun platformInstance(): Any? = instance

    override fun toString() = instance.toString()
}
