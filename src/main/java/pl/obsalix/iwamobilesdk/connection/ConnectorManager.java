/*
 * Queues outgoing operations and sends them one at a time over a WebSocket connector, pausing the
 * queue after each valid message until the server acknowledges it. Setup, queue passes and every
 * socket callback run as tasks on one single-thread executor, so they never overlap while using
 * waitingAck, connector, pageViewId and currentPage. The first task builds the setup params and
 * connects. On open the load data goes out, and ACK_LOAD or ACK_PAGE_VIEW clears the wait and
 * starts another pass. A failed send replaces the connector, while close or failure drops it.
 */
package pl.obsalix.iwamobilesdk.connection;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

import pl.obsalix.iwamobilesdk.Logger;
import pl.obsalix.iwamobilesdk.Operation;
import pl.obsalix.iwamobilesdk.connection.websocket.WebSocketConnector;
import pl.obsalix.iwamobilesdk.traffic.dataType.Data;
import pl.obsalix.iwamobilesdk.traffic.dataType.Type;
import pl.obsalix.iwamobilesdk.traffic.dataType.receive.AckLoadData;
import pl.obsalix.iwamobilesdk.traffic.dataType.receive.AckPageData;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.EndPageData;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.LoadData;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.PageData;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.SetupData;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.SetupParams;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.SharedData;

public class ConnectorManager {

    public final Context context;
    /**
     * Sent directly on each socket open rather than through the queue.
     */
    public final LoadData loadData;
    public String adsId;
    /**
     * Taken from the latest ACK_PAGE_VIEW and stamped on each SharedData when it is sent, not when
     * it is enqueued.
     */
    public String pageViewId;
    public Connector connector;
    public SetupParams setupParams;
    /**
     * Holds the last page view sent successfully; a sent end-page clears it, and ACK_LOAD may
     * resend a copy.
     */
    public PageData currentPage;

    /**
     * A blocking queue, because enqueue is not confined to the executor thread, while peeks and
     * polls happen on it.
     */
    public Queue<Operation> operations = new LinkedBlockingQueue<>();
    /**
     * Set by a successful send of valid data and cleared by an ack or by disconnectConnector;
     * processQueue sends nothing while it is set.
     */
    public boolean waitingAck = false;

    public final LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    /**
     * One worker thread over an unbounded queue runs tasks one at a time in submission order. The
     * queue is kept as a field so disconnectConnector can discard pending tasks.
     */
    public final ExecutorService executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, taskQueue);

    public ConnectorManager(final SetupParams.Builder setupParamsBuilder, Context context, LoadData loadData) {
        this.context = context;
        this.loadData = loadData;
        // Submitted before any processQueue task can be, so setupParams is already set when the
        // first queued operation is sent.
        executor.execute(() -> initialize(setupParamsBuilder));
    }

    private void initialize(final SetupParams.Builder setupParamsBuilder) {
        buildSetupParams(setupParamsBuilder);
    }

    public void setSetupParams(SetupParams setupParams) {
        Logger.logDebug("updateParamsForSetupData");
        this.setupParams = setupParams;
    }

    public void enqueue(Operation operation) {
        operations.add(operation);
        // Every enqueue schedules a pass; surplus passes find the queue empty or an ack pending
        // and return at once.
        scheduleProcessing();
    }

    public void scheduleProcessing() {
        executor.execute(this::processQueue);
    }

    // Sends queued operations in order; pauses while an acknowledgement is pending
    // and reconnects when sending fails.
    private void processQueue() {
        Operation current;
        // Peeks rather than polls, so an operation leaves the queue only after a successful send.
        // Example: with a page view and an event queued, the page is sent and removed, then the
        // loop sees waitingAck and returns. The event goes out on the pass scheduled after
        // ACK_PAGE_VIEW, carrying the new page view id.
        while ((current = operations.peek()) != null) {
            if (waitingAck) return;

            Data currentData = current.getData();
            if (trySend(currentData)) {
                if (currentData instanceof PageData) {
                    currentPage = (PageData) currentData;
                }
                if (currentData instanceof EndPageData) {
                    currentPage = null;
                }
                operations.poll();
            } else {
                // The failed operation stays at the head; the next pass comes from a later enqueue
                // or incoming message.
                reconnect();
                break;
            }
        }
    }

    public final void reconnect() {
        disconnectConnector();
        connect();
    }

    public final boolean trySend(Data data) {
        // Applied before sending, so each message carries the params and page view id current at
        // send time.
        applyParams(data);
        boolean ok = connector != null && connector.send(data);
        // Data that is not valid is sent without waiting for an ack, so the loop moves straight to
        // the next operation.
        if (ok && data.isValid()) {
            waitingAck = true;
        }
        return ok;
    }

    public final void applyParams(Data data) {
        if (data instanceof SetupData) {
            ((SetupData) data).setParams(setupParams);
        }
        if (data instanceof SharedData) {
            ((SharedData) data).setPageViewId(pageViewId);
        }
    }

    public final void connect() {
        if (connector == null) {
            connector = new WebSocketConnector(new ManagerWebSocketListener());
        }
    }

    public final void disconnectConnector() {
        if (connector != null) {
            connector.disconnect();
            connector = null;
        }
        waitingAck = false;
        // Discards tasks still waiting on the executor, such as queued passes and callbacks from
        // the dropped socket. The operations queue itself is kept.
        taskQueue.clear();
    }

    /**
     * Each callback only hands its work to the executor, so socket events are handled in order
     * with queue passes and never concurrently.
     */
    public class ManagerWebSocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            executor.execute(this::handleOpen);
        }

        @Override
        public void onMessage(WebSocket webSocket, final String text) {
            executor.execute(() -> handleTextMessage(text));
        }

        @Override
        public void onMessage(WebSocket webSocket, final ByteString bytes) {
            executor.execute(() -> handleBinaryMessage(bytes));
        }

        @Override
        public void onClosing(WebSocket webSocket, final int code, final String reason) {
            executor.execute(() -> handleClosing(code, reason));
        }

        @Override
        public void onClosed(WebSocket webSocket, final int code, final String reason) {
            executor.execute(() -> handleClosed(code, reason));
        }

        @Override
        public void onFailure(WebSocket webSocket, final Throwable t, @Nullable final Response response) {
            executor.execute(() -> handleFailure(t, response));
        }

        private void handleOpen() {
            Logger.logDebug("ws:onOpen");
            // Bypasses the queue; if the load data is valid, waitingAck blocks queue passes until
            // ACK_LOAD arrives.
            trySend(loadData);
        }

        private void handleTextMessage(String text) {
            Logger.logDebug("ws:onMessage:text: %s", text);
            String msgType;
            try {
                JSONObject json = new JSONObject(text);
                msgType = json.getString("Msg_Type");

                // Type.valueOf throws IllegalArgumentException for an unknown name, and getString
                // throws JSONException when the key is missing. Both are caught and printed.
                switch (Type.valueOf(msgType)) {
                    case ACK_LOAD: {
                        Logger.logDebug("deserialize to AckLoadData");
                        AckLoadData ackLoadData = new Gson().fromJson(text, AckLoadData.class);
                        waitingAck = false;
                        // Both fields are set only when an earlier page view was acknowledged and
                        // not yet ended, so a copy is resent on this connection. If the copy is
                        // valid, it sets waitingAck again.
                        if (currentPage != null && pageViewId != null) {
                            trySend(currentPage.copy());
                        }
                        break;
                    }
                    case ACK_PAGE_VIEW: {
                        Logger.logDebug("deserialize to AckPageData");
                        AckPageData ackPageData = new Gson().fromJson(text, AckPageData.class);
                        pageViewId = ackPageData.getPageViewId();
                        Logger.logDebug("set pageViewID: %s", pageViewId);
                        waitingAck = false;
                        break;
                    }
                    default:
                        Logger.logDebug("!HANDLE DATA: %s", Type.valueOf(msgType));
                }
            } catch (IllegalArgumentException | JSONException e) {
                e.printStackTrace();
            }
            // Runs after every text message, including unparseable ones, so the queue resumes once
            // an ack has cleared the wait.
            scheduleProcessing();
        }

        public void handleBinaryMessage(ByteString bytes) {
            Logger.logDebug("ws:onMessage:bytes: %s", bytes.hex());
        }

        private void handleClosing(final int code, final String reason) {
            Logger.logDebug("ws:onClosing: " + code + " / " + reason);
            // Both onClosing and onClosed reach disconnectConnector; the second call finds the
            // connector already null and only resets the wait and the task queue.
            disconnectConnector();
        }

        private void handleClosed(final int code, final String reason) {
            Logger.logDebug("ws:onClosed: " + code + " / " + reason);
            disconnectConnector();
        }

        private void handleFailure(final Throwable t, @Nullable final Response response) {
            Logger.logDebug("ws:onFailure: " + t.getMessage() + " code = " +
                    (response != null ? response.code(): "response==null"));
            disconnectConnector();
        }
    }

    @Nullable
    public String getAdsId() {
        return adsId;
    }

    public final void buildSetupParams(SetupParams.Builder builder) {
        try {
            // adsId stays null if the lookup throws.
            adsId = AdsUtils.getAdsId(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs even if looking up the identifier fails. A key the caller put on the builder
            // is kept; otherwise the advertising identifier, or null, becomes the app key.
            if (SetupParams.Builder.getAppKey(builder) == null) builder.setAppKey(adsId);
            setupParams = builder.build();
            // Creates the connector; its listener's onOpen then sends the load data.
            connect();
        }
    }
}
