/*
 * Exercises the main screen with Robolectric: launch, the category buttons and own-dish badge,
 * search suggestions, submitted results with ad rows, recent searches, the back-press order and
 * the entries into other screens. Its public static helpers launch, type, submit and text are
 * shared with the details and own-dish tests. launch answers the consent screen when one is
 * requested and drains the main looper, and type and submit drain it again. Tests that need stored
 * own-dish rows write them through DatabaseHandler before launch, because the badge and lists are
 * read when the screen starts.
 */
package pl.zenteno.android.tabelakalorii.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.gemius.sdk.audience.AudienceEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import pl.obsalix.iwamobilesdk.stub.CollectorServer;
import pl.obsalix.rodo.RodoActivity;

import pl.zenteno.android.tabelakalorii.R;
import pl.zenteno.android.tabelakalorii.database.DatabaseHandler;
import pl.zenteno.android.tabelakalorii.helpers.Utils;
import pl.zenteno.android.tabelakalorii.ui.category.CategoryActivity;
import pl.zenteno.android.tabelakalorii.ui.details.DetailsActivity;
import pl.zenteno.android.tabelakalorii.ui.own_dish.OwnDishActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as the launcher does; the consent screen, when it opens, is answered as by accepting. */
    public static MainActivity launch(Application app) {
        // The intent comes from the package manager, so the test starts the activity the manifest
        // declares as the launcher entry.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Consent is asked for with startActivityForResult; when nothing was started, consent
        // needs no answer and the branch is skipped.
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        if (consent != null) {
            assertEquals(RodoActivity.class.getName(), consent.intent.getComponent().getClassName());
            // Feeding RESULT_OK back into the activity lets it continue its start-up as though the
            // user had agreed.
            shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null);
        }
        // Draining the looper here runs anything posted during start-up or by the consent result,
        // so callers can assert straight away.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Setting the text fires the search field's text watchers; the idle runs what they post, such
     * as refreshing the suggestions.
     */
    public static void type(MainActivity activity, String text) {
        activity.etSearch.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void submit(MainActivity activity, String text) {
        type(activity, text);
        // Simulates the keyboard's search action, which turns the typed text into a submitted
        // search.
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a TextView inside a list row by id; OwnDishActivityTest uses it too.
     */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheCategoriesTheOwnDishBadgeTheBannerAndCountsThePageView() throws Exception {
        // A local collector server receives the analytics requests, and the system property points
        // the tracking code at it during this test only.
        CollectorServer collector = new CollectorServer();
        System.setProperty("iwa.collector.url", collector.url());
        DatabaseHandler database = new DatabaseHandler(app).open();
        // Two own-dish rows are stored before launch; the badge counts rows, not amounts, so it
        // reads 2 rather than 150 + 2.
        database.insertOwnDish(7, 150, 2);
        database.insertOwnDish(17, 2, 1);
        database.close();

        MainActivity activity = launch(app);

        int[] buttons = {R.id.main_rl_vegetables, R.id.main_rl_fruits, R.id.main_rl_grain_products, R.id.main_rl_dairy,
                R.id.main_rl_meat, R.id.main_rl_candy, R.id.main_rl_drinks, R.id.main_rl_meals, R.id.main_rl_others};
        for (int id : buttons) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals(View.GONE, activity.progressFrameLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.produktCircle.getVisibility());
        assertEquals("2", activity.tvOwnDishCount.getText().toString());
        assertEquals("audience-collector.example", AudienceEvent.SENT_HITS.get(0).get("host"));
        assertEquals("PARTIAL_PAGEVIEW", AudienceEvent.SENT_HITS.get(0).get("type"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.publisherAdView).getVisibility());
        // the page view, and the install event that MobinstTracker sends once consent is settled
        for (int i = 0; i < 100 && !String.join(" ", collector.received()).matches("(?s).*ekran_glowny.*mobinst.*"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The property is cleared and the server stopped before the last assertion, so a failure
        // there still leaves neither behind for later tests.
        System.clearProperty("iwa.collector.url");
        collector.stop();
        assertTrue(String.join(" ", collector.received()).matches("(?s).*ekran_glowny.*mobinst.*instalacja.*"));
    }

    @Test
    public void typingThreeLettersSuggestsProductsAndASuggestionOpensItsDetails() {
        MainActivity activity = launch(app);
        // With two letters the suggestion card stays hidden.
        type(activity, "ri");
        assertEquals(View.GONE, activity.cvSearch.getVisibility());

        // At three letters the card opens with four matching products, the first of them Rice
        // cakes.
        type(activity, "ric");
        assertEquals(View.VISIBLE, activity.cvSearch.getVisibility());
        assertEquals(4, activity.recyclerView.getAdapter().getItemCount());
        View first = activity.recyclerView.getChildAt(0);
        assertEquals("Rice cakes", ((TextView) first).getText().toString());

        first.performClick();
        ShadowActivity.IntentForResult details = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DetailsActivity.class.getName(), details.intent.getComponent().getClassName());
        // The details screen gets the product id, 16 for Rice cakes, as an int extra and is
        // started with request code 48.
        assertEquals(16, details.intent.getIntExtra("product", 0));
        assertEquals(48, details.requestCode);
        // Choosing a suggestion also stores its product name as a recent search.
        assertArrayEquals(new String[] {"Rice cakes"}, Utils.getRecentSearches(app));

        // The first canceled return from details brings up a dialog after a 300 ms wait.
        shadowOf(activity).receiveResult(details.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // A second canceled return leaves the dismissed dialog as the latest one, so no new dialog
        // was shown for it.
        shadowOf(activity).receiveResult(details.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void submittingShowsResultsWithAdRowsAndKeepsTheLastThreeSearches() {
        MainActivity activity = launch(app);
        submit(activity, "rice");
        assertEquals(View.VISIBLE, activity.lvProducts.getVisibility());
        assertEquals(View.GONE, activity.svButtons.getVisibility());
        ProductsListAdapter adapter = (ProductsListAdapter) activity.lvProducts.getAdapter();
        // rice gives four products plus one ad row at position 4.
        assertEquals(5, adapter.getItemCount());
        assertEquals(R.layout.item_rectangle_ad, adapter.getItemViewType(4));
        View first = activity.lvProducts.getChildAt(0);
        assertEquals("Rice cakes", text(first, R.id.pli_tv_name));
        assertEquals("387", text(first, R.id.pli_tv_calories));
        assertEquals(View.VISIBLE, activity.lvProducts.getChildAt(4).findViewById(R.id.rectangle_view).getVisibility());

        submit(activity, "ice");
        adapter = (ProductsListAdapter) activity.lvProducts.getAdapter();
        // ice gives six items: the ad still sits at position 4, after the fourth product, and the
        // fifth product follows it.
        assertEquals(6, adapter.getItemCount());
        assertEquals(R.layout.item_rectangle_ad, adapter.getItemViewType(4));
        assertEquals(R.layout.product_list_item, adapter.getItemViewType(5));

        submit(activity, "milk");
        submit(activity, "salt");
        // With recent searches stored, even a single letter opens the suggestion card, listing the
        // recent searches first.
        type(activity, "s");
        assertEquals(View.VISIBLE, activity.cvSearch.getVisibility());
        // Only the last three submitted searches remain, newest first; rice, the oldest of the
        // four, has been dropped.
        assertArrayEquals(new String[] {"salt", "milk", "ice"}, Utils.getRecentSearches(app));
        assertEquals("salt", ((TextView) activity.recyclerView.getChildAt(0)).getText().toString());
    }

    @Test
    public void backClosesTheSearchLayersThenNeedsTwoPressesToExit() {
        MainActivity activity = launch(app);
        submit(activity, "rice");
        // The first back press closes the result list and brings the category buttons back.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.lvProducts.getVisibility());
        assertEquals(View.VISIBLE, activity.svButtons.getVisibility());

        type(activity, "ric");
        activity.onBackPressed();
        assertEquals(View.GONE, activity.cvSearch.getVisibility());

        // At the root screen the first press only shows a toast and leaves the activity running;
        // the second one finishes it.
        activity.onBackPressed();
        assertEquals(app.getString(R.string.double_back), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity activity = launch(app);
        activity.findViewById(R.id.main_rl_drinks).performClick();
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        // The drinks button opens the category screen with category number 7 in the category
        // extra.
        assertEquals(7, category.getIntExtra("category", 0));

        activity.rlOwnDish.performClick();
        assertEquals(OwnDishActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.rlSettings.performClick();
        // The settings screen's class is compared by its name string, so this test needs no import
        // of it.
        assertEquals("pl.zenteno.android.tabelakalorii.ui.setting.SettingActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
