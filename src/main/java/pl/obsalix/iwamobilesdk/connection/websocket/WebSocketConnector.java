/*
 * Wraps one OkHttp WebSocket to the collector. The constructor starts connecting, and an inner
 * listener keeps the connected flag current and forwards callbacks to the caller's listener. send
 * writes a Data object as Gson JSON, but only while connected. Once the socket opens, a Timer
 * sends AliveData periodically. disconnect marks the connector ended and closes with code 1000,
 * then destroy stops the timer and cancels the socket; each instance serves one socket.
 */
package pl.obsalix.iwamobilesdk.connection.websocket;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import pl.obsalix.iwamobilesdk.Logger;
import pl.obsalix.iwamobilesdk.connection.Connector;
import pl.obsalix.iwamobilesdk.connection.ConnectorParams;
import pl.obsalix.iwamobilesdk.traffic.dataType.Data;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.AliveData;

public class WebSocketConnector implements Connector {

    /**
     * True from onOpen until the first closing, closed or failure callback; send refuses to write
     * while it is false.
     */
    public boolean connected = false;
    /**
     * Set by disconnect: the close and failure callbacks of a socket the client ended are not
     * forwarded, so they cannot end the connection that replaced it.
     */
    public volatile boolean ended = false;
    public WebSocket webSocket;
    public final Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();
    /**
     * Created by startPing when the socket opens and reset to null by stopPing, so it is null
     * before open and after destroy.
     */
    public Timer pingTimer;

    public WebSocketConnector(WebSocketListener listener) {
        Logger.logDebug("constructor");

        // The endpoint is the production one unless the iwa.collector.url property names another;
        // DevConnectorParams is not used by this constructor.
        final ConnectorParams connectorParams = new ProdConnectorParams();

        // newWebSocket connects asynchronously, so the constructor returns before onOpen and send
        // returns false until that callback sets connected.
        final OkHttpClient client = new OkHttpClient.Builder()
                .build();

        final Request request = new Request.Builder()
                .url(System.getProperty("iwa.collector.url", connectorParams.getUrl()))
                .build();

        webSocket = client.newWebSocket(request, new WebSocketListener() {

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                // Each terminal callback clears connected before anything else, so send stops
                // writing even when ended suppresses the forwarding.
                connected = false;
                if (!ended) listener.onClosed(webSocket, code, reason);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                connected = false;
                if (!ended) listener.onClosing(webSocket, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable throwable, @Nullable Response response) {
                connected = false;
                if (!ended) listener.onFailure(webSocket, throwable, response);
            }

            // Messages are forwarded even after disconnect; ended only gates the close and failure
            // callbacks.
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                listener.onMessage(webSocket, text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                listener.onMessage(webSocket, bytes);
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // connected is set and the ping scheduled before the listener hears onOpen, so a
                // listener that sends from onOpen succeeds.
                connected = true;
                startPing();
                listener.onOpen(webSocket, response);
            }

        });
    }

    @Override
    public boolean send(Data data) {
        final String json = gson.toJson(data);
        // webSocket.send is not called while disconnected; the result is also false when OkHttp
        // refuses to enqueue the message, for example once closing has begun.
        final boolean success = connected && webSocket.send(json);
        if (success) Logger.logDebug("send: %s", json);
        return success;
    }

    public final void destroy() {
        Logger.logDebug("destroy");
        stopPing();
        // cancel drops the socket at once without waiting for the close handshake.
        webSocket.cancel();
    }

    @Override
    public void disconnect() {
        Logger.logDebug("disconnect");
        // Set before close, because the callbacks triggered by close may run on another thread.
        ended = true;
        webSocket.close(1000, "ENDED BY CLIENT");
        destroy();
    }

    public final void startPing() {
        // The first AliveData goes 25 000 ms after open and then one every 50 000 ms; once
        // connected is false, send drops them, but the timer keeps running until stopPing.
        pingTimer = new Timer();
        pingTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logger.logDebug("ping");
                send(new AliveData());
            }
        }, 25000L, 50000L);
    }

    public final void stopPing() {
        if (pingTimer != null) {
            // Nulling the field lets stopPing be called again, from destroy or elsewhere, without
            // effect.
            pingTimer.cancel();
            pingTimer = null;
        }
    }

}
