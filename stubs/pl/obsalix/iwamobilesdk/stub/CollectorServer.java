// Stand-in for the IWA traffic collector (wss://analytics.example:443/collector), which can't be had here:
// a websocket server on loopback (MockWebServer does the websocket work) at /collector. It answers LOAD with
// ACK_LOAD (a Global_UID of its own) and each PAGE_VIEW with ACK_PAGE_VIEW carrying a new PageView_ID, ignores
// the other messages and keeps every message it received. Point the setting "iwa.collector.url" at url().
package pl.obsalix.iwamobilesdk.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class CollectorServer {

    private final MockWebServer server = new MockWebServer();
    private final String globalUid = UUID.randomUUID().toString();
    private final AtomicInteger pageViews = new AtomicInteger();
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final Set<WebSocket> open = ConcurrentHashMap.newKeySet();

    /** Starts serving on loopback at any free port. */
    public CollectorServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return "/collector".equals(request.getPath())
                        ? new MockResponse().withWebSocketUpgrade(new Listener())
                        : new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    public String url() {
        return "ws://" + server.getHostName() + ":" + server.getPort() + "/collector";
    }

    /** Every text message received so far, on any connection, in order of arrival. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    /** The number of open client connections. */
    public int connections() {
        return open.size();
    }

    /** Drops every open connection, as a collector that goes away does. */
    public void drop() {
        for (WebSocket socket : open) {
            socket.close(1001, "Collector going away");
        }
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            open.add(webSocket);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            received.add(text);
            final String type;
            try {
                type = JsonParser.parseString(text).getAsJsonObject().get("Msg_Type").getAsString();
            } catch (RuntimeException notAMessage) {
                return;
            }
            final JsonObject ack = new JsonObject();
            ack.addProperty("Timestamp", System.currentTimeMillis() / 1000);
            ack.addProperty("Global_UID", globalUid);
            if ("LOAD".equals(type)) {
                ack.addProperty("Msg_Type", "ACK_LOAD");
                ack.addProperty("Reload", false);
            } else if ("PAGE_VIEW".equals(type)) {
                ack.addProperty("Msg_Type", "ACK_PAGE_VIEW");
                ack.addProperty("PageView_ID", "pv-" + pageViews.incrementAndGet());
            } else {
                return;
            }
            webSocket.send(ack.toString());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            open.remove(webSocket);
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            open.remove(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            open.remove(webSocket);
        }
    }
}
