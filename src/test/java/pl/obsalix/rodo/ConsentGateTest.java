/*
 * Launches MainActivity from the launcher intent and answers the consent splash that it starts for
 * result. answerSplash builds RodoActivity from that intent and presses accept or cancel on its
 * RodoView. It then feeds the finished activity's result code and data back to the main screen.
 * Clearing the cached RodoPreferenceManager before each test makes every test a first start.
 */
package pl.obsalix.rodo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import pl.zenteno.android.tabelakalorii.R;
import pl.zenteno.android.tabelakalorii.ui.main.MainActivity;

/** The consent gate on a first start: the splash's answer decides whether the app goes on to its ads or closes. */
@RunWith(RobolectricTestRunner.class)
public class ConsentGateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshInstall() {
        // The static instance outlives a test, so it is cleared to keep consent stored by one test
        // from being seen by the next.
        RodoPreferenceManager.instance = null;
    }

    private MainActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Passing the launcher intent gives MainActivity the same intent that a start from the
        // home screen carries.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** Opens the splash that the main screen asked for, answers it as its page's button does, and hands the result back. */
    private void answerSplash(MainActivity main, boolean accept) {
        // This is null when nothing was started for result, and the next line then throws.
        ShadowActivity.IntentForResult splash = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RodoActivity.class.getName(), splash.intent.getComponent().getClassName());
        RodoActivity rodo = Robolectric.buildActivity(RodoActivity.class, splash.intent).setup().get();
        RodoView page = rodo.findViewById(pl.obsalix.rodo.R.id.pl_obsalix_rodosdk_rodoContentView);
        if (accept) {
            page.acceptAll();
        } else {
            page.cancel();
        }
        // Idling lets the answer's posted work finish the splash before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rodo.isFinishing());
        // The splash's own result code and data are returned together with the intent that was
        // started, so the main screen matches them to its request.
        shadowOf(main).receiveResult(splash.intent, shadowOf(rodo).getResultCode(), shadowOf(rodo).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void acceptingTheSplashStartsTheAdsAndIsNotAskedAgain() {
        MainActivity main = launch();
        // The progress frame stays visible while the splash is still unanswered.
        assertEquals(View.VISIBLE, main.findViewById(R.id.progressFrameLayout).getVisibility());
        answerSplash(main, true);

        assertFalse(main.isFinishing());
        assertEquals(View.GONE, main.findViewById(R.id.progressFrameLayout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.publisherAdView).getVisibility());
        // A second launch after acceptance starts nothing for result.
        assertNull(shadowOf(launch()).getNextStartedActivityForResult());
    }

    @Test
    public void refusingTheSplashClosesTheApp() {
        MainActivity main = launch();
        answerSplash(main, false);

        assertTrue(main.isFinishing());
        // After a refusal the main screen finishes with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(main).getResultCode());
    }
}
