package pl.obsalix.iwamobilesdk.connection;

/**
 * Address of a collector, given as its parts; getUrl joins them into scheme://host:port/path.
 */
public class ConnectorParams {
    public final String scheme;
    public final String host;
    public final String port;
    public final String path;

    public ConnectorParams(String scheme, String host, String port, String path) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.path = path;
    }

    public String getUrl() {
        // Parts are joined unchecked: a null part shows as "null", and a path starting with "/"
        // gives "//".
        return scheme + "://" + host + ":" + port + "/" + path;
    }
}
