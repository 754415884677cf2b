/*
 * Checks the location bridge under Robolectric on both platforms. On GMS without Play services,
 * the one-shot request and the update request both end in their error callbacks with an
 * ApiException. On HMS, locations simulated through Robolectric's LocationManager shadow reach the
 * bridge's callbacks until the updates are removed. Locations, errors and the settings result all
 * go into one list in arrival order, and runLoopers idles the main looper until two entries have
 * arrived.
 */
package pl.obsalix.msb.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.common.api.ApiException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import pl.obsalix.msb.core.MobileServicesBridge;

@RunWith(RobolectricTestRunner.class)
public class LocationServicesBridgeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> heard = new ArrayList<>();

    /** Made after the platform is chosen, as the callback binds to the platform when it is made. */
    private LocationCallback newCallback() {
        return new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                // Only the last location of each result is recorded.
                heard.add(result.getLastLocation());
            }
        };
    }

    private void runLoopers() throws InterruptedException {
        // Stops at two entries or after 50 rounds 50 ms apart (about 2.5 s); where a third entry
        // is expected, the test idles the looper itself.
        for (int i = 0; i < 50 && heard.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void gmsCallsEndInTheSdksOwnFailureWithoutPlayServices() throws Exception {
        MobileServicesBridge.INSTANCE.init(app, false);
        LocationServicesBridge bridge = new LocationServicesBridge(app);
        bridge.requestLocation(location -> {
            heard.add(location);
            return Unit.INSTANCE;
        }, error -> {
            heard.add(error);
            return Unit.INSTANCE;
        });
        bridge.requestLocationUpdates(new LocationRequest(), newCallback(), error -> {
            heard.add(error);
            return Unit.INSTANCE;
        });
        runLoopers();

        // Exactly two entries, both ApiExceptions with status code 17, so neither call delivered a
        // location.
        assertEquals(2, heard.size());
        assertEquals(17, ((ApiException) heard.get(0)).getStatusCode());
        assertEquals(17, ((ApiException) heard.get(1)).getStatusCode());
    }

    @Test
    public void hmsGivesTheLastLocationAndUpdatesUntilRemoved() throws Exception {
        PackageInfo hmsCore = new PackageInfo();
        hmsCore.packageName = "com.huawei.hwid";
        shadowOf(app.getPackageManager()).installPackage(hmsCore);
        // Run again after the install so the bridge chooses HMS, and before the callbacks are
        // made, which bind to the platform.
        MobileServicesBridge.INSTANCE.init(app, false);
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        Location warsaw = new Location(LocationManager.GPS_PROVIDER);
        warsaw.setLatitude(52.23);
        warsaw.setLongitude(21.01);
        warsaw.setTime(1000);
        // Simulated before the bridge is made, so the one-shot request has this fix to return.
        locations.simulateLocation(warsaw);

        LocationServicesBridge bridge = new LocationServicesBridge(app);
        bridge.requestLocation(location -> {
            heard.add(location);
            return Unit.INSTANCE;
        }, error -> {
            heard.add(error);
            return Unit.INSTANCE;
        });
        bridge.checkLocationSettings(new LocationRequest(), () -> {
            heard.add("settings satisfied");
            return Unit.INSTANCE;
        }, error -> {
            heard.add(error);
            return Unit.INSTANCE;
        });
        runLoopers();
        assertEquals(52.23, ((Location) heard.get(0)).getLatitude(), 0.001);
        assertEquals("settings satisfied", heard.get(1));

        LocationRequest request = new LocationRequest();
        request.setInterval(0);
        LocationCallback callback = newCallback();
        bridge.requestLocationUpdates(request, callback, error -> {
            heard.add(error);
            return Unit.INSTANCE;
        });
        Location krakow = new Location(LocationManager.GPS_PROVIDER);
        krakow.setLatitude(50.06);
        krakow.setLongitude(19.94);
        krakow.setTime(2000);
        locations.simulateLocation(krakow);
        shadowOf(Looper.getMainLooper()).idle();
        // The callback is removed before the first fix is simulated again, so that second fix must
        // not be recorded.
        bridge.removeLocationUpdates(callback);
        locations.simulateLocation(warsaw);
        shadowOf(Looper.getMainLooper()).idle();

        // Three entries: the one-shot location, the settings result, and the single update at the
        // second fix.
        assertEquals(3, heard.size());
        assertTrue(heard.get(2) instanceof Location);
        assertEquals(50.06, ((Location) heard.get(2)).getLatitude(), 0.001);
    }
}
