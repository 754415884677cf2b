/*
 * Contract for messages given to Connector.send: a Type tag and a validity check.
 */
package pl.obsalix.iwamobilesdk.traffic.dataType;

public interface Data {


    Type getType();

    boolean isValid();
}
