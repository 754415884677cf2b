/*
 * Tests the in-app update bridge against Play's FakeAppUpdateManager, which the GMS update service
 * is given through its factory, and adds one run each of the in-app messaging and dynamic link
 * bridges. Setup creates the activity, builds the bridge before the activity is started, and then
 * finishes the lifecycle. Each update test sets availability, priority or staleness on the fake
 * store, calls checkForUpdate, idles the main looper and asks the fake which dialog it shows.
 */
package pl.obsalix.msb.inappupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.FirebaseApp;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import pl.obsalix.msb.core.MobileServicesBridge;
import pl.obsalix.msb.dynamiclinks.DynamicLinksServicesBridge;
import pl.obsalix.msb.inappmessaging.InAppMessagingServicesBridge;
import pl.obsalix.msb.inappupdate.gms.GMSInAppUpdateService;

@RunWith(RobolectricTestRunner.class)
public class InAppServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The factory lambda reads this field each time it is called, so running setup again swaps in
     * a new store.
     */
    private FakeAppUpdateManager store;
    private AppCompatActivity activity;
    private InAppUpdateServicesBridge updates;

    @Before
    public void startWithTheFakeStore() {
        MobileServicesBridge.INSTANCE.init(app, false);
        store = new FakeAppUpdateManager(app);
        GMSInAppUpdateService.setAppUpdateManagerFactory(context -> store);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        activity = controller.get();
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        // Built while the activity is being created, as its result launcher requires.
        updates = new InAppUpdateServicesBridge(activity, content);
        controller.start().resume().visible();
    }

    private boolean shows(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole window, so text shown anywhere in the activity is found.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void updateCheckStartsTheFlowAndADownloadedUpdateOffersARestart() {
        // Version code 2 with priority 3 leads to the confirmation dialog, not the immediate flow.
        store.setUpdateAvailable(2);
        store.setUpdatePriority(3);
        updates.checkForUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isConfirmationDialogVisible());

        // The fake steps through acceptance, download start and completion; once the download
        // completes, the bridge shows the snackbar title.
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(activity.getString(pl.obsalix.msb.R.string.inAppUpdateSnackBarTitle)));
    }

    @Test
    public void flowFollowsPriorityThenStaleness() {
        store.setUpdateAvailable(2);
        // Priority 4 gives the immediate flow.
        store.setUpdatePriority(4);
        updates.checkForUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isImmediateFlowVisible());

        // Each row pairs staleness days with the expected flow: 2 means immediate, 1 means the
        // confirmation dialog, 0 means neither. For example, 16 days shows the dialog while 15
        // shows nothing.
        int[][] stalenessAndFlow = {{41, 2}, {16, 1}, {15, 0}};
        for (int[] row : stalenessAndFlow) {
            // Re-runs setup so that each row starts with a new fake store, activity and bridge.
            startWithTheFakeStore();
            store.setUpdateAvailable(2);
            store.setClientVersionStalenessDays(row[0]);
            updates.checkForUpdate();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(row[1] == 2, store.isImmediateFlowVisible());
            assertEquals(row[1] == 1, store.isConfirmationDialogVisible());
        }
    }

    @Test
    public void inAppMessagingTriggerAndDynamicLinkReadRun() throws Exception {
        // Granted before Firebase is set up, because Robolectric does not grant these as a phone
        // would at install.
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        FirebaseApp.initializeApp(app);
        InAppMessagingServicesBridge.INSTANCE.triggerEvent("otwarcie_kategorii");
        assertTrue(ShadowLog.getLogsForTag("FirebaseInAppMessaging").get(0).msg.contains("otwarcie_kategorii"));

        List<Object> links = new ArrayList<>();
        DynamicLinksServicesBridge.INSTANCE.getDynamicLink(new Intent(Intent.ACTION_VIEW), link -> {
            // A null link is stored as "none", so an empty list means the callback has not run
            // yet.
            links.add(link == null ? "none" : link);
            return Unit.INSTANCE;
        });
        // Polls up to 100 times, 20 ms apart, idling the main looper so the callback can run.
        for (int i = 0; i < 100 && links.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Without Play services the read fails in the SDK, which the bridge passes on as no link.
        assertEquals(List.of("none"), links);
    }
}
