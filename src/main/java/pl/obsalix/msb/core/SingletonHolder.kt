package pl.obsalix.msb.core

/**
 * Base of a companion that creates its class once, from the first argument it is given.
 */
open class SingletonHolder<out T, in A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    /**
     * After the first creation, later arguments are ignored; the lock allows one creation.
     */
    fun getInstance(arg: A): T = instance ?: synchronized(this) {
        instance ?: creator(arg).also { instance = it }
    }
}
