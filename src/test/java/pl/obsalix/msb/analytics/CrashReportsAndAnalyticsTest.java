package pl.obsalix.msb.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import pl.obsalix.msb.analytics.hms.HMSAnalyticsService;
import timber.log.Timber;

/** Crash reports and analytics as App.onCreate sets them up: its log tree feeds Crashlytics, the bridge feeds Firebase. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CrashReportsAndAnalyticsTest.FirebaseAnalyticsCalls.class, instrumentedPackages = "com.google.firebase.analytics")
public class CrashReportsAndAnalyticsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Records the events handed to Firebase Analytics. Past that call the SDK needs the network permissions that a
     * phone grants at install and Robolectric does not, so its own store can't be read back here.
     */
    @Implements(FirebaseAnalytics.class)
    public static class FirebaseAnalyticsCalls {
        /**
         * Static because Robolectric makes a shadow per object; it is never cleared, so events
         * from every test in the run add up here.
         */
        static final List<String> events = new ArrayList<>();

        @Implementation
        public void logEvent(String name, Bundle params) {
            // Concatenating a null Bundle gives the text "null", hence the expected "wyszukiwanie
            // null".
            events.add(name + " " + params);
        }
    }

    /**
     * What Crashlytics has written for its open session: its user log and its recorded events. Firebase lives as
     * long as the process, so it writes to the files of the context it was first set up with.
     */
    private String crashlyticsFiles() throws IOException {
        Path root = FirebaseApp.getInstance().getApplicationContext().getFilesDir().toPath().resolve(".crashlytics.v3");
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(Files::isRegularFile).map(file -> {
                try {
                    return new String(Files.readAllBytes(file), "UTF-8");
                } catch (NoSuchFileException e) {
                    return ""; // Crashlytics' own threads remove markers while the files are read
                } catch (IOException e) {
                    // The lambda cannot throw a checked exception, so other read errors are
                    // rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }).collect(Collectors.joining("\n"));
        }
    }

    @Test
    public void appLogAndEventsReachCrashlyticsAndAnalytics() throws Exception {
        // App.onCreate has chosen the platform, set up Firebase, planted its crash-report tree and enabled collection.
        Timber.i("opening the calorie table");
        Timber.e(new IllegalStateException("no products loaded"), "search failed");
        AnalyticsServicesBridge.Companion.getInstance(app).logEvent("wyszukiwanie", null);

        String written = "";
        // Polls up to 100 times at 100 ms, about 10 s, idling the main looper each time, since
        // Crashlytics writes on its own threads.
        for (int i = 0; i < 100 && !(written.contains("opening the calorie table") && written.contains("no products loaded")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            written = crashlyticsFiles();
        }
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
        assertTrue(written.contains("opening the calorie table"));
        assertTrue(written.contains("no products loaded"));
        assertTrue(FirebaseAnalyticsCalls.events.contains("wyszukiwanie null"));
    }

    @Test
    public void hmsAnalyticsEndsTheLastScreenWhenNoneIsNamedAndSendsEventNamesWithoutSpaces() {
        // Built but not set up, so the activity goes through no lifecycle step.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        HMSAnalyticsService analytics = new HMSAnalyticsService(app);
        analytics.trackScreen(activity, "ekran_glowny", null);
        // An empty name ends the page last started, ekran_glowny, as the second log line shows.
        analytics.pageEnd("");
        // Spaces in the event name become underscores: "dodaj do dania" goes out as
        // "dodaj_do_dania".
        analytics.logEvent("dodaj do dania", null);

        assertEquals("pageStart ekran_glowny (javaClass)", ShadowLog.getLogsForTag("HiAnalytics").get(0).msg);
        assertEquals("pageEnd ekran_glowny", ShadowLog.getLogsForTag("HiAnalytics").get(1).msg);
        assertTrue(ShadowLog.getLogsForTag("HiAnalytics").get(2).msg.startsWith("event dodaj_do_dania Bundle[{}]"));
    }
}
