package pl.obsalix.msb.dynamiclinks.gms

import pl.obsalix.msb.dynamiclinks.DynamicLinksServiceInterface

/**
 * Declares no members of its own, so it only adds what the interface itself provides.
 */
object GMSDynamicLinksService : DynamicLinksServiceInterface
{
}
