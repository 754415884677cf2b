/*
 * An action whose invocation runs an empty body, so calling it has no effect.
 */
package pl.obsalix.msb.inappmessaging

internal object TriggerAction : () -> Unit {

    override fun invoke() {
        trigger()
    }

    fun trigger() {
    }
}
