/*
 * Stands in for a server connection: send logs the JSON it would write and, for LOAD and PAGE_VIEW
 * data, immediately hands the listener a fabricated acknowledgement JSON carrying globalUid.
 * listener must be set before either of those types is sent, and send reports success for every
 * call.
 */
package pl.obsalix.iwamobilesdk.connection.websocket;

import com.google.gson.GsonBuilder;

import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

import pl.obsalix.iwamobilesdk.Logger;
import pl.obsalix.iwamobilesdk.connection.Connector;
import pl.obsalix.iwamobilesdk.traffic.dataType.Data;

public class WebSocketConnectorStub implements Connector {

    public WebSocketListener listener;
    /**
     * Echoed as Global_UID in every acknowledgement; if it is null, JSONObject.put leaves that key
     * out.
     */
    public String globalUid;

    @Override
    public boolean send(Data data) {
        Logger.logDebug("send: %s", new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
                .toJson(data));

        final JSONObject result = new JSONObject();

        // Only LOAD and PAGE_VIEW get a reply; any other type is just logged. The reply runs on
        // the caller's thread before send returns.
        switch (data.getType()) {
            case LOAD: {
                try {
                    result.put("Msg_Type", "ACK_LOAD");
                    result.put("Timestamp", System.currentTimeMillis());
                    result.put("Global_UID", globalUid);
                    result.put("Reload", false);
                    // The WebSocket argument is null, so listeners used with the stub must not
                    // depend on it.
                    listener.onMessage(null, result.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case PAGE_VIEW: {
                try {
                    result.put("Msg_Type", "ACK_PAGE_VIEW");
                    result.put("Timestamp", System.currentTimeMillis());
                    result.put("Global_UID", globalUid);
                    // A fixed page view id, so every PAGE_VIEW receives the same value.
                    result.put("PageView_ID", "super_page_view_id");
                    listener.onMessage(null, result.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }

        // True whatever the type, unlike the real connector, which reports whether the message was
        // queued.
        return true;
    }

    @Override
    public void disconnect() {
        Logger.logDebug("disconnect");
    }

}
