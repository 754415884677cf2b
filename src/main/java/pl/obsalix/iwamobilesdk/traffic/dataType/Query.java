/*
 * Empty marker interface; implementers provide no methods.
 */
package pl.obsalix.iwamobilesdk.traffic.dataType;

public interface Query {

}
