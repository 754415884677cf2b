package pl.obsalix.msb.messaging

import pl.obsalix.msb.core.runForService
import pl.obsalix.msb.messaging.gms.GMSCloudMessagingService
import pl.obsalix.msb.messaging.hms.HMSCloudMessagingService

/**
 * The aim of this object is:
 * - to define a proxy service for both GMS and HMS,
 * - to build a bridge between the proxy service instance defined by this library and client app's messaging service
 */
object CloudMessagingServicesBridge {
    /**
     * Picked once when the object is first used; runForService receives the HMS factory first and
     * the GMS factory second.
     */
    val service: CloudMessagingServiceInterface =
        runForService({ HMSCloudMessagingService }, { GMSCloudMessagingService })

    /**
     * Stays null until the client app sets it, and every bridge call skips delivery while it is
     * null.
     */
    private var messagingService: MessagingService? = null

    /*
    A method for getting the instance of the client application's messaging service
     */
    fun getMessagingService() = messagingService

    /*
    A method for setting the client application's messaging service, which then receives the
    platform's push events
     */
    fun setMessagingService(service: MessagingService?) {
        messagingService = service
    }
}
