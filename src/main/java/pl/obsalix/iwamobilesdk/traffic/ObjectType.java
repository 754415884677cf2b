package pl.obsalix.iwamobilesdk.traffic;

/**
 * Kind of object a page view shows; name() is sent as Object_Type. No caller names a kind yet.
 */
public enum ObjectType {
}
