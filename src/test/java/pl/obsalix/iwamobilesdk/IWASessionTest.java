/*
 * Drives the IWA singleton against a local collector server and checks the order and fields of the
 * JSON messages that server has received. Before each test, App.onCreate's own session is allowed
 * to settle, the collector address property is pointed at a new server, and the services bridge is
 * initialised; after each test the server is stopped. Tests read the connection manager through
 * reflection to learn when a dropped connection has been noticed. They poll with await until the
 * received list matches, and then index messages by their position in that list.
 */
package pl.obsalix.iwamobilesdk;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.obsalix.iwamobilesdk.connection.ConnectorManager;
import pl.obsalix.iwamobilesdk.stub.CollectorServer;
import pl.obsalix.iwamobilesdk.traffic.StreamAction;
import pl.obsalix.iwamobilesdk.traffic.StreamType;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.SetupParams;
import pl.obsalix.msb.core.MobileServicesBridge;

/** The IWA session with the collector, its queue rules, and the test screen, against the stand-in collector. */
@RunWith(RobolectricTestRunner.class)
public class IWASessionTest {

    /**
     * Created anew before each test and stopped after it, so the messages it has received come
     * from that test's run.
     */
    private CollectorServer server;

    @Before
    public void startServer() throws Exception {
        // App.onCreate has begun its own session; it reads the collector's address on its manager's thread, so that
        // thread's queue is let run out first, and the app's session stays apart from the one under test.
        manager().executor.submit(() -> { }).get();
        server = new CollectorServer();
        // Set only after the app's own address read has finished, so the session started by
        // IWA.init in a test is the one that dials this server.
        System.setProperty("iwa.collector.url", server.url());
        MobileServicesBridge.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void sessionSendsEachKindAndReconnects() throws Exception {
        IWA.INSTANCE.init(RuntimeEnvironment.getApplication(), "Tabela Kalorii");
        // The calls below are made only once LOAD has reached the server.
        await(() -> types().contains("LOAD"));
        IWA.INSTANCE.onPageView("main");
        IWA.INSTANCE.onEvent("kategoria", "akcja", "etykieta");
        IWA.INSTANCE.onStream(StreamType.CONTENT, StreamAction.INIT, 1, 2, "tytuł", "źródło", "film", 30);
        IWA.INSTANCE.onEndPageView();
        // Six in all, because the page view is followed by an INFO: LOAD, PAGE_VIEW, INFO, EVENT,
        // STREAM, END_PAGE_VIEW.
        await(() -> types().size() == 6);
        assertEquals(asList("LOAD", "PAGE_VIEW", "INFO", "EVENT", "STREAM", "END_PAGE_VIEW"), types());
        List<JSONObject> sent = messages();
        assertEquals("Tabela Kalorii", sent.get(0).getString("App_Name"));
        assertEquals("main", sent.get(1).getString("Page_Name"));
        // Indexes 2 to 5 (INFO, EVENT, STREAM, END_PAGE_VIEW) all carry the one page view's id,
        // pv-1.
        for (JSONObject message : sent.subList(2, 6)) {
            assertEquals("pv-1", message.getString("PageView_ID"));
        }
        // ec0 holds the app name with its space turned into an underscore: "Tabela Kalorii"
        // becomes "Tabela_Kalorii".
        assertEquals("Tabela_Kalorii", sent.get(3).getString("ec0"));
        // The stream call's last argument, 30, goes out as the position in Stream_Data.
        assertEquals("Position=30", sent.get(4).getString("Stream_Data"));

        // After the drop, the test waits until the manager's connector is null before sending
        // again, so the next event has to open a new connection.
        server.drop();
        await(() -> manager().connector == null);
        IWA.INSTANCE.onEvent("po", "zerwaniu");
        await(() -> types().size() == 8);
        // The new connection starts with its own LOAD; the page had already ended, so no page view
        // is resent before the event.
        assertEquals(asList("LOAD", "EVENT"), types().subList(6, 8));
    }

    @Test
    public void queueWaitsForEachAck() throws Exception {
        IWA.INSTANCE.init(RuntimeEnvironment.getApplication(), "TabelaKalorii", new SetupParams.Builder().setAppKey("klucz"));
        // Sent at once, before the socket is open: the queue holds them until ACK_LOAD, then each PAGE_VIEW's
        // ack before what follows it, so every INFO carries the id of its own page view.
        IWA.INSTANCE.onPageView("first");
        IWA.INSTANCE.onPageView("second");
        // Only the last five messages are checked, so the assertions hold whatever arrived before
        // them.
        await(() -> types().size() >= 5);
        List<JSONObject> sent = messages();
        assertEquals(asList("LOAD", "PAGE_VIEW", "INFO", "PAGE_VIEW", "INFO"), types().subList(types().size() - 5, types().size()));
        assertEquals("second", sent.get(sent.size() - 2).getString("Page_Name"));
        // The second page view names the first as its referer.
        assertEquals("first", sent.get(sent.size() - 2).getString("Referer"));
        // The id follows the number of page views received: two PAGE_VIEW messages give pv-2 on
        // the last INFO.
        assertEquals("pv-" + count("PAGE_VIEW"), sent.get(sent.size() - 1).getString("PageView_ID"));
        // the app key the caller gave goes out as the IDFA, whatever the advertising id lookup gives
        assertEquals("IDFA=klucz", sent.get(sent.size() - 5).getString("User_Info"));
    }

    @Test
    public void openPageContinuesAfterBackgroundAndReconnect() throws Exception {
        IWA.INSTANCE.init(RuntimeEnvironment.getApplication(), "TabelaKalorii");
        await(() -> types().contains("LOAD"));
        // The lifecycle is driven by hand through appState, using activity ids 1 and then 2.
        IWA.INSTANCE.appState.onCreate(1);
        IWA.INSTANCE.onPageView("main");
        IWA.INSTANCE.appState.onResume(1);
        await(() -> types().contains("INFO"));
        // The id the page view got, taken from the INFO that followed it, which the continued view
        // must reuse.
        String id = messages().get(types().lastIndexOf("INFO")).getString("PageView_ID");

        // Back from the background more than 500 ms later, in another activity: the page goes out again as a continued view.
        IWA.INSTANCE.appState.onPause(1);
        // 600 ms puts the resume past the 500 ms named above.
        Thread.sleep(600);
        IWA.INSTANCE.appState.onResume(2);
        await(() -> count("PAGE_VIEW") == 2);
        JSONObject continued = messages().get(types().lastIndexOf("PAGE_VIEW"));
        assertEquals(1, continued.getInt("Continue"));
        assertEquals(id, continued.getString("PageView_ID"));
        assertEquals("main", continued.getString("Page_Name"));

        // After a reconnect the open page is sent again as a continued view; once it has ended, it is not.
        await(() -> types().size() == 5);
        server.drop();
        await(() -> manager().connector == null);
        IWA.INSTANCE.onEvent("po", "zerwaniu");
        await(() -> types().size() == 8);
        // Indexes 5 to 7: the reconnect's LOAD, the resent open page, then the event.
        assertEquals(asList("LOAD", "PAGE_VIEW", "EVENT"), types().subList(5, 8));
        assertEquals(1, messages().get(6).getInt("Continue"));
        IWA.INSTANCE.onEndPageView();
        // END_PAGE_VIEW is the ninth message; after the next drop only LOAD and the event follow,
        // at indexes 9 and 10.
        await(() -> types().size() == 9);
        server.drop();
        await(() -> manager().connector == null);
        IWA.INSTANCE.onEvent("po", "końcu");
        await(() -> types().size() == 11);
        assertEquals(asList("LOAD", "EVENT"), types().subList(9, 11));
    }

    @Test
    public void testScreenRunsItsScript() throws Exception {
        // setup() takes the activity through create, start and resume, which sets its script
        // going.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Moves the main looper's clock five seconds ahead so steps posted there with a delay get
        // to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> count("END_PAGE_VIEW") == 6 && count("EVENT") == 6 && count("STREAM") == 7);
        // The LOAD count before the start button is pressed; a higher count afterwards shows the
        // second run opened a new connection.
        int loads = count("LOAD");

        activity.findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> count("END_PAGE_VIEW") == 7 && count("LOAD") > loads);
        List<String> pages = new ArrayList<>();
        List<String> events = new ArrayList<>();
        for (JSONObject message : messages()) {
            // after a reconnect the open page goes out again, under its own name: counted once
            if (message.has("Page_Name") && (pages.isEmpty() || !pages.get(pages.size() - 1).equals(message.getString("Page_Name")))) {
                pages.add(message.getString("Page_Name"));
            }
            // Records the action with its parameter string; optString gives an empty string when
            // Event_Data is absent, as akcja4 and akcja6 show.
            if (message.has("ec2")) events.add(message.getString("ec2") + " " + message.optString("Event_Data"));
        }
        assertEquals(asList("testTwoEndPageInRow", "startowa1", "startowa2", "startowa3"), pages);
        assertEquals(asList("akcja1 test_1=test_1_value&test_2=test_2_value", "akcja2 test_2=test_2_value",
                "akcja3 test_2=test_2_value_new", "akcja4 ", "akcja5 keyA=valueA&keyB=valueB", "akcja6 "), events);
        // Checked on the raw text of the first message the server received.
        assertTrue(server.received().get(0).contains("test_dev"));
    }

    /**
     * Reads IWA's private connManager by reflection, which the tests use to drain its executor and
     * to see its connector cleared.
     */
    private static ConnectorManager manager() throws Exception {
        Field field = IWA.class.getDeclaredField("connManager");
        field.setAccessible(true);
        return (ConnectorManager) field.get(IWA.INSTANCE);
    }

    /**
     * Parses the server's received texts afresh on each call, so every check sees what has arrived
     * up to that moment.
     */
    private List<JSONObject> messages() throws Exception {
        List<JSONObject> messages = new ArrayList<>();
        for (String text : server.received()) {
            messages.add(new JSONObject(text));
        }
        return messages;
    }

    private List<String> types() throws Exception {
        List<String> types = new ArrayList<>();
        for (JSONObject message : messages()) {
            types.add(message.getString("Msg_Type"));
        }
        return types;
    }

    private int count(String type) throws Exception {
        int count = 0;
        for (String each : types()) {
            if (each.equals(type)) count++;
        }
        return count;
    }

    private interface Check {
        boolean ok() throws Exception;
    }

    /**
     * Polls up to 500 times, 20 ms apart (about 10 s), then checks once more so that a timeout
     * fails with the types received so far.
     */
    private void await(Check check) throws Exception {
        for (int i = 0; i < 500 && !check.ok(); i++) {
            Thread.sleep(20);
        }
        assertTrue("condition not met in 10 s: " + types(), check.ok());
    }
}
