/*
 * Checks that the messaging bridge hands push traffic from both providers to the app. The first
 * test registers a MessagingService that records into heard, feeds GMSMessagingService a raw push
 * intent and then a new token, and reads both back in that order. The second registers a package
 * under the HMS core name so that init sees it, then subscribes and unsubscribes through
 * HMSCloudMessagingService, whose callbacks append to the same list. runUntilHeard pumps the main
 * looper until the expected number of entries has arrived.
 */
package pl.obsalix.msb.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import com.google.firebase.FirebaseApp;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pl.obsalix.msb.core.MobileServicesBridge;
import pl.obsalix.msb.messaging.gms.GMSMessagingService;
import pl.obsalix.msb.messaging.hms.HMSCloudMessagingService;

@RunWith(RobolectricTestRunner.class)
public class MessagingBridgeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds in arrival order whatever the callbacks receive: messages, tokens, the subscribed and
     * unsubscribed markers and errors. Assertions read it by index, so order matters.
     */
    private final List<Object> heard = new ArrayList<>();

    @Test
    public void gmsMessageAndNewTokenReachTheClientService() {
        // The bridge and Firebase are both set up before the service is built below.
        MobileServicesBridge.INSTANCE.init(app, false);
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        FirebaseApp.initializeApp(app);
        // The message is recorded first and the token second, which is the order of the two calls
        // below.
        CloudMessagingServicesBridge.INSTANCE.setMessagingService(new MessagingService() {
            @Override
            public void onMessageReceived(RemoteMessage rm) {
                heard.add(rm);
            }

            @Override
            public void onTokenRefreshed(String token) {
                heard.add(token);
            }
        });
        // create() runs the service's onCreate before anything is delivered to it, as a host
        // would.
        GMSMessagingService service = Robolectric.buildService(GMSMessagingService.class).create().get();
        // Delivered the way the host does it: the push intent handed to the service.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "/topics/nowosci")
                .putExtra("kategoria", "owoce")
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.notification.title", "Nowe produkty")
                .putExtra("gcm.notification.body", "Sprawdź owoce"));
        service.onNewToken("fcm-token-1");

        // No looper is idled, so the test expects both callbacks to have run by the time the calls
        // returned.
        RemoteMessage message = (RemoteMessage) heard.get(0);
        assertEquals("/topics/nowosci", message.getFrom());
        // The plain extra comes back through the data map, and the gcm.notification extras come
        // back through getNotification().
        assertEquals("owoce", message.getData().get("kategoria"));
        assertEquals("Nowe produkty", message.getNotification().getTitle());
        assertEquals("Sprawdź owoce", message.getNotification().getBody());
        assertEquals("fcm-token-1", heard.get(1));
    }

    /**
     * Loops at most 100 times, idling and then sleeping 20 ms, so it waits about two seconds. On a
     * timeout it returns quietly and leaves the assertions to fail.
     */
    private void runUntilHeard(int count) throws InterruptedException {
        for (int i = 0; i < 100 && heard.size() < count; i++) {
            // Idling runs callbacks posted to the main thread, and the sleep gives background work
            // time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void hmsTopicCallsFetchAMissingTokenAndRetryOnce() throws Exception {
        PackageInfo hmsCore = new PackageInfo();
        hmsCore.packageName = "com.huawei.hwid";
        shadowOf(app.getPackageManager()).installPackage(hmsCore);
        // init comes after the package install so that it finds the package.
        MobileServicesBridge.INSTANCE.init(app, false);

        // No token yet: the first subscribe fails with the token status, and the handler fetches one and retries.
        HMSCloudMessagingService.INSTANCE.subscribeToTopic(app, "nowosci", () -> {
            heard.add("subscribed");
            return Unit.INSTANCE;
        }, error -> {
            heard.add(error);
            return Unit.INSTANCE;
        });
        // The subscribe outcome must arrive before the unsubscribe starts.
        runUntilHeard(1);
        HMSCloudMessagingService.INSTANCE.unsubscribeFromTopic(app, "nowosci", () -> {
            heard.add("unsubscribed");
            return Unit.INSTANCE;
        }, error -> {
            heard.add(error);
            return Unit.INSTANCE;
        });
        runUntilHeard(2);
        // Only these two entries may be present: the retried subscribe succeeded once and no error
        // callback fired.
        assertEquals(List.of("subscribed", "unsubscribed"), heard);

        // Other failures are not retried: no token is fetched again, and the call fails once.
        HmsInstanceId.store(app).edit().clear().commit();
        // The stored token has been cleared and the topic is empty. The call is expected to fail
        // once without fetching a token.
        HMSCloudMessagingService.INSTANCE.subscribeToTopic(app, "", () -> {
            heard.add("subscribed");
            return Unit.INSTANCE;
        }, error -> {
            heard.add(error);
            return Unit.INSTANCE;
        });
        // Waiting for 4 lets the loop run its full time, so a retry or a second error would have
        // shown up. A size of 3 shows that neither happened.
        runUntilHeard(4);
        assertEquals(3, heard.size());
        assertEquals(907135000, ((ApiException) heard.get(2)).getStatusCode());
        // The store still has no token key, so no fetch ran for this failure.
        assertFalse(HmsInstanceId.store(app).contains("token"));
    }
}
