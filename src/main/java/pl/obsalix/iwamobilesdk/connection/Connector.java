/*
 * Transport contract: send reports success as a boolean, and disconnect closes the link.
 */
package pl.obsalix.iwamobilesdk.connection;

import pl.obsalix.iwamobilesdk.traffic.dataType.Data;

public interface Connector {
    boolean send(Data data);
    void disconnect();
}
