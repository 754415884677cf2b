/*
 * Tests the consent SDK against a local ConsentServer and plays the web page by calling RodoView's
 * JavaScript interface directly. The server is started once for the class, and its URL goes into
 * the two system properties that the SDK reads. Before each test, the cached RodoPreferenceManager
 * is dropped, BoardPref is cleared and RodoAppConnector is initialised with a listener that
 * records traffic. The helpers get a splash intent through startRodoActivityForResult with a
 * launcher that only records. They build RodoActivity from an intent and reach its WebView and the
 * interface registered under "RodoView".
 */
package pl.obsalix.rodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.obsalix.rodo.RodoAppConnector.RodoState;
import pl.obsalix.rodo.dynamic.BoardData;
import pl.obsalix.rodo.dynamic.DynamicDataManager;
import pl.obsalix.rodo.dynamic.pref.BoardPref;
import pl.obsalix.rodo.stub.ConsentServer;

/** The consent screens, the dynamic board and the consent-state rules; the test acts as the page. */
@RunWith(RobolectricTestRunner.class)
public class RodoConsentTest {

    /**
     * Static because the class-level hooks start and stop it.
     */
    private static ConsentServer server;
    /**
     * The listener writes "page <provider>", "event <category> <action> <param count>", "created"
     * and "finished". Resume and pause add nothing.
     */
    private final List<String> traffic = new ArrayList<>();
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ConsentServer(0);
        // Both URLs point at the one server, which serves the page and board paths that the tests
        // check.
        System.setProperty("rodo.message.url", server.url());
        System.setProperty("rodo.pages.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void initConnector() {
        app = RuntimeEnvironment.getApplication();
        // Drops the cached singleton so that each test starts with no stored consent.
        RodoPreferenceManager.instance = null;
        // The ZENTENO client appears as the /zenteno path segment in loaded URLs, and the color
        // resource appears as the color query parameter.
        RodoAppConnector.INSTANCE.init(app, new RodoAppConnectorParams.Builder()
                .trafficListener(new RodoTrafficListener() {
                    public void sendTrafficPage(String activity, String provider, String appName) { traffic.add("page " + provider); }
                    public void sendTrafficEvent(String activity, String category, String action, List<Pair<String, String>> params) {
                        traffic.add("event " + category + " " + action + " " + params.size());
                    }
                    public void onActivityCreated() { traffic.add("created"); }
                    public void onActivityResumed(int hash) { }
                    public void onActivityPaused(int hash) { }
                    public void onActivityFinished() { traffic.add("finished"); }
                })
                .color(pl.zenteno.android.tabelakalorii.R.color.rodo_color)
                .client(RodoAppConnector.RodoClient.ZENTENO)
                .enabled(true)
                .build());
        // Clears board data that another test may have stored.
        BoardPref.INSTANCE.clear();
    }

    @Test
    public void splashAcceptRecordsConsentsAndReturnsOk() {
        final Intent intent = launchedSplash();
        assertEquals(ViewType.SPLASH_ACCEPT_VIEW, intent.getSerializableExtra("view_type_key"));
        final RodoActivity activity = open(intent);
        // The URL joins the pages URL, the client path, the state and the color. The '#' of the
        // color is encoded as %23.
        assertEquals(server.url() + "/zenteno/splash?state=1&color=%23ff2e7d32", shadowOf(web(activity)).getLastLoadedUrl());
        // The keyword value is "5" before any answer and "1" after acceptAll.
        assertEquals("5", RodoAppConnector.INSTANCE.getDFPKeyword().second);

        page(activity).acceptAll();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("1", RodoAppConnector.INSTANCE.getDFPKeyword().second);
        // Once consent is accepted, startRodoActivityForResult launches nothing, so the helper
        // returns null.
        assertNull(launchedSplash());
        // Order: creation, the page view named after the splash type, one acceptAll event with
        // five params, then finishing.
        assertEquals(List.of("created", "page SPLASH_ACCEPT_VIEW", "event SPLASH_ACCEPT_VIEW acceptAll 5", "finished"), traffic);
    }

    @Test
    public void refuseGivesNotOkAndRemindLaterGivesOkWithUndecidedKeyword() {
        final RodoActivity refused = open(launchedSplash());
        page(refused).cancel();
        idle();
        assertTrue(refused.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());

        // A refusal leaves the splash due, so another one can be opened straight away.
        final RodoActivity later = open(launchedSplash());
        page(later).remindLater();
        idle();
        assertTrue(later.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(later).getResultCode());
        // Remind later finishes with RESULT_OK but keeps the keyword at "5", as before any answer.
        // The splash still launches next time.
        assertEquals("5", RodoAppConnector.INSTANCE.getDFPKeyword().second);
        assertNotNull(launchedSplash());
    }

    @Test
    public void settingsSaveRecordsChoicesAndNextSplashOffersEnableAll() {
        final Activity host = Robolectric.buildActivity(Activity.class).create().get();
        RodoAppConnector.startRodoSettingsScreenActivity(host);
        final RodoActivity settings = open(shadowOf(host).getNextStartedActivity());
        // The settings URL carries the current choices as mi=1&mp=0&an=1.
        assertEquals(server.url() + "/zenteno/settings?state=1&mi=1&mp=0&an=1&color=%23ff2e7d32",
                shadowOf(web(settings)).getLastLoadedUrl());

        // save takes the page's query string. With an set to 0, the keyword moves to "2" and
        // isAnalyticsEnabled returns false.
        page(settings).save("mi=1&mp=0&an=0");
        idle();
        assertTrue(settings.isFinishing());
        assertEquals("2", RodoAppConnector.INSTANCE.getDFPKeyword().second);
        assertFalse(RodoAppConnector.INSTANCE.isAnalyticsEnabled());

        // With choices saved, the next splash is the enable-all type. Its accept page carries the
        // saved query.
        final Intent next = launchedSplash();
        assertEquals(ViewType.SPLASH_ENABLE_ALL_VIEW, next.getSerializableExtra("view_type_key"));
        assertEquals(server.url() + "/zenteno/accept?state=1&mi=1&mp=0&an=0&color=%23ff2e7d32",
                shadowOf(web(open(next))).getLastLoadedUrl());
    }

    @Test
    public void failedLoadShowsErrorDialogWhoseButtonsReloadOrClose() {
        final RodoActivity activity = open(launchedSplash());
        final WebView web = web(activity);
        final WebViewClient client = shadowOf(web).getWebViewClient();
        // Calls the client's error callback directly, as a failed host lookup would.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", shadowOf(web).getLastLoadedUrl());
        assertTrue(activity.alertDialog.isShowing());

        // The positive button closes the dialog and reloads once without finishing the activity.
        activity.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(activity.alertDialog.isShowing());
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertFalse(activity.isFinishing());

        // A second failure shows the dialog again. Its negative button finishes the activity.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", shadowOf(web).getLastLoadedUrl());
        activity.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerBoardFromServerShowsOnceAppIsReadyAndAcceptingKeepsItAway() throws Exception {
        // The acceptance is a minute old, so the board stamped just now in the message is newer
        // and qualifies to be shown.
        RodoPreferenceManager.getInstance(app).setAcceptClicked(System.currentTimeMillis() - 60_000);
        // While the app is not ready, the board is stored but no activity is started.
        RodoAppConnector.INSTANCE.dynamicBoardAppReadiness(false);
        // msgTimestamp is in seconds, hence the millisecond clock divided by 1000.
        server.setMessage("{\"status\":\"ok\",\"code\":200,\"data\":{\"msgVersion\":3,\"msgUrl\":\"" + server.url()
                + "/board\",\"msgTimestamp\":" + System.currentTimeMillis() / 1000 + ",\"keywords\":{\"companyName\":"
                + "\"Firma Testowa\",\"companyAddress\":\"ul. Lokalna 5\",\"companyKrs\":\"123\",\"companyNip\":\"456\"}}}");
        try {
            // plays the hourly poll's tick: the first one ran when DynamicDataManager was first touched
            final Method retrieve = DynamicDataManager.class.getDeclaredMethod("retrieve", long.class);
            // retrieve is private, so it is reached through reflection and called with 0.
            retrieve.setAccessible(true);
            retrieve.invoke(DynamicDataManager.INSTANCE, 0L);
            // Polls up to 200 times at 50 ms, about ten seconds, until the fetched board is
            // stored.
            for (int i = 0; i < 200 && BoardPref.INSTANCE.getDynamicMessageData() == null; i++) {
                Thread.sleep(50);
                idle();
            }
        } finally {
            // Reset in finally so that later tests get no board message, even when this test
            // fails.
            server.setMessage(null);
        }
        // Nothing is started yet, but the keywords from the message can already be read.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Firma Testowa", RodoAppConnector.INSTANCE.getKeywordsData().getCompanyName());

        RodoAppConnector.INSTANCE.dynamicBoardAppReadiness(true);
        final Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ViewType.DYNAMIC_VIEW, intent.getSerializableExtra("view_type_key"));
        shadowOf(app).clearNextStartedActivities(); // one start per init's listener: each test inits
        final RodoActivity board = open(intent);
        // The board page is the message's msgUrl, loaded unchanged.
        assertEquals(server.url() + "/board", shadowOf(web(board)).getLastLoadedUrl());

        page(board).acceptAll();
        idle();
        assertTrue(board.isFinishing());
        // After acceptance, readiness starts nothing, so the board is not shown twice.
        RodoAppConnector.INSTANCE.dynamicBoardAppReadiness(true);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void consentStateRules() {
        final RodoPreferenceManager prefs = RodoPreferenceManager.getInstance(app);
        // On fresh preferences ANALYTICS counts as accepted and PARTNERS_ANALYTICS does not.
        assertTrue(prefs.isAcceptedFor(RodoState.ANALYTICS));
        assertFalse(prefs.isAcceptedFor(RodoState.PARTNERS_ANALYTICS));
        // The query lists only the keys that the state covers, each 0 or 1: five for the wider
        // state and two for POCZTA_INT_ASSISTANT.
        assertEquals("mi=1&mp=0&an=1&pf=0&va=0", prefs.buildStateQuery(RodoState.PARTNERS_ANALYTICS_PROFILING_ASSISTANT));
        assertEquals("an=1&va=0", prefs.buildStateQuery(RodoState.POCZTA_INT_ASSISTANT));

        // Checking partners makes PARTNERS_ANALYTICS accepted, while PARTNERS_ANALYTICS_PROFILING
        // still reports false.
        prefs.setAdPartnersChecked(true);
        assertTrue(prefs.isAcceptedFor(RodoState.PARTNERS_ANALYTICS));
        assertFalse(prefs.isAcceptedFor(RodoState.PARTNERS_ANALYTICS_PROFILING));

        // After markCheckboxChanged the keyword follows the boxes: own off gives "3", and own and
        // partners both off give "4". The Adocean keyword is that value prefixed with "rodo_".
        prefs.markCheckboxChanged();
        prefs.setAdOwnChecked(false);
        assertEquals("3", prefs.getDfpKeywordValue());
        prefs.setAdPartnersChecked(false);
        assertEquals("4", prefs.getDfpKeywordValue());
        assertEquals("rodo_4", RodoAppConnector.INSTANCE.getAdoceanKeyword());

        // a board older than the acceptance is marked accepted instead of shown
        prefs.setAcceptClicked(System.currentTimeMillis());
        // The board is stamped 100 seconds before the acceptance set just now, so update records
        // id 7 as accepted and starts nothing.
        RodoAppConnector.INSTANCE.update(new BoardData(7, server.url() + "/board", System.currentTimeMillis() / 1000 - 100));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(7, BoardPref.INSTANCE.getBoardDataAcceptedId());
    }

    private Intent launchedSplash() {
        final Activity host = Robolectric.buildActivity(Activity.class).create().get();
        final List<Intent> launched = new ArrayList<>();
        // The launcher only records its input, so nothing is really started.
        final boolean started = RodoAppConnector.startRodoActivityForResult(host, new ActivityResultLauncher<Intent>() {
            public void launch(Intent input, ActivityOptionsCompat options) { launched.add(input); }
            public void unregister() { }
            public ActivityResultContract<Intent, ?> getContract() { return null; }
        });
        // The returned flag must agree with whether launch was called. The helper then returns the
        // intent, or null when no splash is due.
        assertEquals(started, !launched.isEmpty());
        return started ? launched.get(0) : null;
    }

    private static RodoActivity open(Intent intent) {
        return Robolectric.buildActivity(RodoActivity.class, intent).setup().get();
    }

    private static WebView web(RodoActivity activity) {
        return activity.rodoView.webView;
    }

    private static RodoView page(RodoActivity activity) {
        // This is the object that page script would call under the name "RodoView", so the tests
        // call its methods directly.
        return (RodoView) shadowOf(web(activity)).getJavascriptInterface("RodoView");
    }

    private static void idle() {
        // Runs the work posted to the main looper, where the effects of the answers land.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
