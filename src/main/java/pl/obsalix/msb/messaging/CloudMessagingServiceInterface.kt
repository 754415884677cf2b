package pl.obsalix.msb.messaging

/**
 * This represents a phantom service which is common for GMS and HMS
 */
interface CloudMessagingServiceInterface
