/*
 * Fixed test endpoint settings for ConnectorParams: a wss scheme, the test host, port 8443 and a
 * collector segment.
 */
package pl.obsalix.iwamobilesdk.connection.websocket;

import pl.obsalix.iwamobilesdk.connection.ConnectorParams;

class DevConnectorParams extends ConnectorParams {

    public DevConnectorParams() {
        super(
                "wss",
                "analytics-test.example",
                "8443",
                "collector"
        );
    }

}
