/*
 * Exercises the ads bridge's banner, interstitial and SDK setup paths under Robolectric. Before
 * each test the bridge chooses its platform; with no HMS Core package installed, that choice is
 * GMS. One test installs that package and runs init again to switch. A shared listener appends
 * each callback to a string, so one equality check covers both which callbacks ran and their
 * order. adText reads the ad's text out of the view it fills.
 */
package pl.obsalix.msb.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import pl.obsalix.msb.ads.listener.AdListener;
import pl.obsalix.msb.core.MobileServicesBridge;

@RunWith(RobolectricTestRunner.class)
public class AdsServicesBridgeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new instance per test method, as JUnit creates one per test, so one test's callbacks never
     * show up in another's log.
     */
    private final StringBuilder heard = new StringBuilder();
    private final AdListener listener = new AdListener() {
        @Override
        public void onLoaded() {
            heard.append("loaded;");
        }

        @Override
        public void onFailedToLoad(int errorCode) {
            heard.append("failed ").append(errorCode).append(';');
        }
    };

    @Before
    public void chooseGms() {
        // No HMS Core package is installed at this point, so init(app, false) picks GMS.
        MobileServicesBridge.INSTANCE.init(app, false);
    }

    /** The text of the ad that fills the view's only child. */
    private static String adText(ViewGroup view) {
        View ad = view.getChildAt(0);
        // The ad may wrap its text in one more ViewGroup, so the first child is unwrapped once
        // before being read as a TextView.
        return ((TextView) (ad instanceof ViewGroup ? ((ViewGroup) ad).getChildAt(0) : ad)).getText().toString();
    }

    @Test
    public void bannerFromLayoutLoadsThePlaceholderAdAndTellsItsListener() {
        // Built with an attribute set, the way the view is made when inflated from a layout.
        AdView adView = new AdView(app, Robolectric.buildAttributeSet().build());
        adView.setAdId("/1000/tabela_kalorii/banner");
        adView.setAdSizes(Collections.singletonList(AdSize.MEDIUM_RECTANGLE));
        adView.setAdListener(listener);
        adView.loadAd(Collections.singletonList(new CustomTargeting("struktura", "gms")));
        // The load reports back through the main looper, so the looper is idled before the
        // listener's log is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("loaded;", heard.toString());
        assertTrue(adText(adView).startsWith("Ad"));
    }

    @Test
    public void hmsBannerForwardsItsCallbacksOnlyWhereHmsCoreIsInstalled() {
        PackageInfo hmsCore = new PackageInfo();
        hmsCore.packageName = "com.huawei.hwid";
        shadowOf(app.getPackageManager()).installPackage(hmsCore);
        // Installing the package is not enough on its own; init runs again so the bridge sees it.
        MobileServicesBridge.INSTANCE.init(app, false);
        AdView adView = new AdView(app);
        adView.setAdId("testw6vs28auh3");
        adView.setAdListener(listener);
        adView.loadAd(Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("loaded;", heard.toString());

        shadowOf(app.getPackageManager()).deletePackage("com.huawei.hwid");
        // Once the package is removed, the same view's next load reports failure with code 1 to
        // the listener.
        adView.loadAd(Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("loaded;failed 1;", heard.toString());
    }

    @Test
    public void interstitialLoadsAndShowsFullScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdInterstitial interstitial = AdsServicesBridge.INSTANCE.loadInterstitial(
                activity, "/1000/tabela_kalorii/interstitial", new AdRequest.Builder().build(), listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("loaded;", heard.toString());

        AdsServicesBridge.INSTANCE.showInterstitial(interstitial, activity);
        // Robolectric's latest dialog is the one showInterstitial opened.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertTrue(adText(shown.findViewById(android.R.id.content)).startsWith("Ad"));
    }

    @Test
    public void initializesTheSdkAndReadsTheAdvertisingIdToTheErrorTheCallerCatches() throws Exception {
        AdsServicesBridge.INSTANCE.initialize(app);

        // The id is read off the main thread, as IWA does; without Play services the SDK refuses.
        Future<String> id = Executors.newSingleThreadExecutor().submit(() -> AdsServicesBridge.INSTANCE.getAdInfo(app));
        try {
            id.get();
            throw new AssertionError("read an id without Play services");
        } catch (java.util.concurrent.ExecutionException e) {
            assertTrue(e.getCause() instanceof GooglePlayServicesNotAvailableException);
        }
    }
}
