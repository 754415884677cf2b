/*
 * The update bridge's default event handler: it takes an event's type, context and value and drops
 * them.
 */
package pl.obsalix.msb.inappupdate

internal object NoOpUpdateEventHandler : (String?, String?, String?) -> Unit {

    override fun invoke(eventType: String?, eventCtx: String?, eventVal: String?) {
        handleEvent(eventType, eventCtx, eventVal)
    }

    fun handleEvent(eventType: String?, eventCtx: String?, eventVal: String?) {
        // noop
    }
}
