/*
 * Fixed production endpoint settings for ConnectorParams: a wss scheme, the production host, port
 * 443 and a collector segment.
 */
package pl.obsalix.iwamobilesdk.connection.websocket;

import pl.obsalix.iwamobilesdk.connection.ConnectorParams;

class ProdConnectorParams extends ConnectorParams {

    public ProdConnectorParams() {
        super(
                "wss",
                "analytics.example",
                "443",
                "collector"
        );
    }

}
