/*
 * Wraps a Data payload for the send queue, copying its type at construction and stamping the
 * wall-clock time in milliseconds.
 */
package pl.obsalix.iwamobilesdk;

import pl.obsalix.iwamobilesdk.traffic.dataType.Data;
import pl.obsalix.iwamobilesdk.traffic.dataType.Type;

public class Operation {
    public Type type;
    public Data data;
    public long timestamp;

    public Operation(Data data) {
        this.data = data;
        this.type = data.getType();
        this.timestamp = System.currentTimeMillis();
    }

    public Data getData() {
        return data;
    }
}
