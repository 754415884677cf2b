/*
 * An empty singleton object that declares no members.
 */
package pl.obsalix.msb.maps

object MapInitializer
