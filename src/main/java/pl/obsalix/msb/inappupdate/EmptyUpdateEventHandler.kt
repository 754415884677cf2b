/*
 * An update-event handler that takes an event's type, context and value and ignores all three.
 */
package pl.obsalix.msb.inappupdate

private object EmptyUpdateEventHandler : (String?, String?, String?) -> Unit {

    override fun invoke(eventType: String?, eventCtx: String?, eventVal: String?) {
        handleEvent(eventType, eventCtx, eventVal)
    }

    fun handleEvent(eventType: String?, eventCtx: String?, eventVal: String?) {
        // noop
    }
}
