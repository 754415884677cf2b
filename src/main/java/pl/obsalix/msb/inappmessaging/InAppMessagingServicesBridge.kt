package pl.obsalix.msb.inappmessaging

/**
 * Holds no state or members.
 */
object InAppMessagingServicesBridge {
}
