/*
 * Shows a MapFragment in a FragmentActivity and checks which map lies under it on each platform.
 * With the HMS Core package installed, the wrapper Map is backed by a HuaweiMap, whose markers,
 * polylines, camera and clustering the test reads back after calling through the wrappers. On GMS,
 * the fragment holds a SupportMapFragment, and the screen shows text about needing Google Play
 * services.
 */
package pl.obsalix.msb.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pl.obsalix.msb.R;
import pl.obsalix.msb.core.MobileServicesBridge;
import pl.obsalix.msb.maps.clusters.ClusterItem;
import pl.obsalix.msb.maps.clusters.ClusterManager;
import pl.obsalix.msb.maps.model.LatLng;
import pl.obsalix.msb.maps.model.Marker;
import pl.obsalix.msb.maps.model.MarkerOptions;
import pl.obsalix.msb.maps.model.PolylineOptions;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static LatLng hms(double latitude, double longitude) {
        // Wraps an HMS LatLng, so the values compared below can be unwrapped with getHInstance.
        return new LatLng(new com.huawei.hms.maps.model.LatLng(latitude, longitude));
    }

    private static final class Place implements ClusterItem {
        private final LatLng position;

        Place(double latitude, double longitude) {
            position = hms(latitude, longitude);
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public String getSnippet() {
            return null;
        }

        @Override
        public String getTitle() {
            return "place";
        }
    }

    /**
     * Returns a one-element array that the getMapAsync callback fills; element 0 stays null if the
     * map was not ready by the time the looper idled.
     */
    private Map[] showMap(MapFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist before getMapAsync is
        // called.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Map[] ready = new Map[1];
        fragment.getMapAsync(map -> ready[0] = map);
        shadowOf(Looper.getMainLooper()).idle();
        return ready;
    }

    @Test
    public void onHmsTheStandInMapComesUpAndKeepsMarkerPolylineCameraAndClusters() {
        PackageInfo hmsCore = new PackageInfo();
        hmsCore.packageName = "com.huawei.hwid";
        shadowOf(app.getPackageManager()).installPackage(hmsCore);
        MobileServicesBridge.INSTANCE.init(app, false);

        Map map = showMap(MapFragment.newInstance(new MapOptions().mapType(HuaweiMap.MAP_TYPE_SATELLITE)))[0];
        HuaweiMap huaweiMap = map.getHInstance();
        assertEquals(HuaweiMap.MAP_TYPE_SATELLITE, huaweiMap.getMapType());

        LatLng warsaw = hms(52.23, 21.01);
        LatLng krakow = hms(50.06, 19.94);
        Marker marker = map.addMarker(new MarkerOptions().position(warsaw).title("Warszawa"));
        // The wrapper holds the HMS marker it created, so the map's list is exactly that one
        // marker.
        assertEquals(List.of(marker.getHInstance()), huaweiMap.getMarkers());
        assertEquals("Warszawa", marker.getHInstance().getTitle());

        map.addPolyline(new PolylineOptions().add(warsaw, krakow));
        // The polyline keeps its points in the order they were added.
        assertEquals(List.of(warsaw.getHInstance(), krakow.getHInstance()), huaweiMap.getPolylines().get(0).getPoints());

        int[] idle = {0};
        map.setOnCameraIdleListener(() -> idle[0]++);
        // The camera move fires the idle listener exactly once.
        map.moveCamera(new CameraUpdate(CameraUpdateFactory.newLatLngZoom(krakow.getHInstance(), 12f)));
        assertEquals(krakow.getHInstance(), map.getCameraPosition().getHInstance().target);
        assertEquals(map.getCameraPosition(), map.getCameraPosition()); // two wrappers of one position
        assertEquals(1, idle[0]);

        ClusterManager<Place> clusters = new ClusterManager<>(app, map);
        clusters.addItems(List.of(new Place(52.40, 16.92), new Place(54.35, 18.65)));
        clusters.cluster();
        // Three markers in all, counting the one added earlier.
        assertEquals(3, huaweiMap.getMarkers().size());
        assertTrue(huaweiMap.isMarkersClustering());
    }

    @Test
    public void onGmsTheGoogleMapFragmentIsMadeAndItsMapWaitsForPlayServices() {
        // No HMS Core package is installed here, so init picks GMS.
        MobileServicesBridge.INSTANCE.init(app, false);

        MapFragment fragment = new MapFragment();
        showMap(fragment);
        // The platform's map fragment sits in the mp_container child container.
        assertTrue(fragment.getChildFragmentManager().findFragmentById(R.id.mp_container)
                instanceof com.google.android.gms.maps.SupportMapFragment);
        ArrayList<View> shown = new ArrayList<>();
        fragment.requireActivity().getWindow().getDecorView().findViewsWithText(shown, "without Google Play services", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        assertTrue(((TextView) shown.get(0)).getText().toString()
                .startsWith("Tabela Kalorii won't run without Google Play services"));
    }
}
