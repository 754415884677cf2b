package pl.obsalix.msb.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import pl.obsalix.msb.analytics.hms.HMSAnalyticsService;
import pl.obsalix.msb.core.MobileServicesBridge;
import pl.obsalix.msb.crashlytics.CrashlyticsServicesBridge;

@RunWith(RobolectricTestRunner.class)
public class CrashReportsAndAnalyticsTest {
    private final Application app = RuntimeEnvironment.getApplication();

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
                    throw new RuntimeException(e);
                }
            }).collect(Collectors.joining("\n"));
        }
    }

    @Test
    public void appStartCallsReachCrashlyticsAndAnalytics() throws Exception {
        // Granted at install on a phone, not by Robolectric: Firebase Analytics stays off for the whole process
        // if they are missing when it first starts.
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        // In App.onCreate's order: the bridge, Firebase, crash reports from the log tree, then collection on.
        MobileServicesBridge.INSTANCE.init(app, false);
        FirebaseApp.initializeApp(app);
        CrashlyticsServicesBridge.INSTANCE.log("[main] opening the calorie table");
        CrashlyticsServicesBridge.INSTANCE.recordException(new IllegalStateException("no products loaded"));
        CrashlyticsServicesBridge.INSTANCE.setCrashlyticsCollectionEnabled(true);
        AnalyticsServicesBridge.Companion.getInstance(app).logEvent("wyszukiwanie", null);

        String written = "";
        for (int i = 0; i < 100 && !(written.contains("wyszukiwanie") && written.contains("no products loaded")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            written = crashlyticsFiles();
        }
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
        assertTrue(written.contains("[main] opening the calorie table"));
        assertTrue(written.contains("no products loaded"));
        // Crashlytics keeps the analytics events it hears from Firebase Analytics as breadcrumbs.
        assertTrue(written.contains("\"name\":\"wyszukiwanie\""));
    }

    @Test
    public void hmsAnalyticsEndsTheLastScreenWhenNoneIsNamedAndSendsEventNamesWithoutSpaces() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        HMSAnalyticsService analytics = new HMSAnalyticsService(app);
        analytics.trackScreen(activity, "ekran_glowny", null);
        analytics.pageEnd2("");
        analytics.logEvent("dodaj do dania", null);

        assertEquals("pageStart ekran_glowny (javaClass)", ShadowLog.getLogsForTag("HiAnalytics").get(0).msg);
        assertEquals("pageEnd ekran_glowny", ShadowLog.getLogsForTag("HiAnalytics").get(1).msg);
        assertTrue(ShadowLog.getLogsForTag("HiAnalytics").get(2).msg.startsWith("event dodaj_do_dania Bundle[{}]"));
    }
}
