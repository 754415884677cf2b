package pl.obsalix.msb.messaging.gms

import pl.obsalix.msb.messaging.CloudMessagingServiceInterface

/**
 * Stateless singleton that only marks GMS as the chosen service behind the common interface.
 */
object GMSCloudMessagingService : CloudMessagingServiceInterface
