package pl.obsalix.msb.inappupdate

/**
 * Declares no members, so any class can implement it without extra methods.
 */
interface InAppUpdateServiceInterface {

}
