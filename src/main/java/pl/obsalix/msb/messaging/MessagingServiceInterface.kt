package pl.obsalix.msb.messaging

/**
 * This represents a phantom service which is common for Firebase and HMS.
 */
interface MessagingServiceInterface
