/*
 * Holds a lambda that can be set later and runs it when invoked; invoking before action is set
 * throws.
 */
package pl.obsalix.msb.messaging.hms

private class SubscribeToTopicAction : () -> Unit
{
    lateinit var action: () -> Unit

    fun invokeAction()
    {
        action()
    }

    override operator fun invoke()
    {
        invokeAction()
    }
}
