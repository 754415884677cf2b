/*
 * Declares an empty interface with no methods.
 */
package pl.obsalix.iwamobilesdk.connection;

public interface MessageDelegate {}
