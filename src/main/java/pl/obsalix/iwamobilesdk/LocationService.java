/*
 * Declares an empty package-private class with no members or behavior.
 */
package pl.obsalix.iwamobilesdk;

class LocationService {}
