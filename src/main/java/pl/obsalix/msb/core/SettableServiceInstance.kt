package pl.obsalix.msb.core

/**
 * Holds a platform object that is only known later, once created or loaded.
 */
open class SettableServiceInstance {
    private var instance: Any? = null

    /**
     * Null until updateInstance is first called; callers must handle that.
     */
    fun currentInstance(): Any? = instance

    fun updateInstance(instance: Any) {
        this.instance = instance
    }
}
