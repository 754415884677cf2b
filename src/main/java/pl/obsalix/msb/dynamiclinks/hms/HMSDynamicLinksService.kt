package pl.obsalix.msb.dynamiclinks.hms

import pl.obsalix.msb.dynamiclinks.DynamicLinksServiceInterface

/**
 * Declares no members of its own, so it only adds what the interface itself provides.
 */
object HMSDynamicLinksService : DynamicLinksServiceInterface
{
}
