/*
 * Renders an optional playback position as a single key=value pair.
 */
package pl.obsalix.iwamobilesdk.traffic.dataType.send;

import pl.obsalix.iwamobilesdk.traffic.dataType.Query;

public class StreamDataQuery implements Query {
    public final String positionKey = "Position=";

    public final Integer position;

    public StreamDataQuery(Integer position) {
        this.position = position;
    }

    public String toQueryString() {
        // A null position gives null instead of an empty string, and 42 gives "Position=42".
        return this.position == null ? null : this.positionKey + this.position;
    }
}
