/*
 * An event handler private to this file that takes an event's type, context and value and discards
 * them.
 */
package pl.obsalix.msb.inappupdate.gms

private object GmsNoOpUpdateEventHandler : (String?, String?, String?) -> Unit {

    override fun invoke(eventType: String?, eventCtx: String?, eventVal: String?) {
        handleEvent(eventType, eventCtx, eventVal)
    }

    fun handleEvent(eventType: String?, eventCtx: String?, eventVal: String?) {
        // noop
    }
}
