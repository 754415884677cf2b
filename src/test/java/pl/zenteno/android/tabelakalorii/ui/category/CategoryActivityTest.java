/*
 * Tests CategoryActivity as reached from the main screen: its list, the sort dialog, search within
 * a category, and where CategoryPresenter places ad rows. open clicks a category button on a
 * launched MainActivity and builds the activity from the intent that the click started. names
 * reads each product row's name and calories, and checkedSortMode reports which of the dialog's
 * four boxes shows the checked drawable. products and adRows build input for createListItems and
 * give the indexes of items of type 1.
 */
package pl.zenteno.android.tabelakalorii.ui.category;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import pl.zenteno.android.tabelakalorii.R;
import pl.zenteno.android.tabelakalorii.helpers.Utils;
import pl.zenteno.android.tabelakalorii.model.Product;
import pl.zenteno.android.tabelakalorii.model.ProductListItem;
import pl.zenteno.android.tabelakalorii.ui.details.DetailsActivity;
import pl.zenteno.android.tabelakalorii.ui.main.MainActivity;
import pl.zenteno.android.tabelakalorii.ui.main.MainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens a category the way its button on the main screen does. */
    private CategoryActivity open(int buttonId) {
        // Uses MainActivityTest's launch helper so that the category starts from a real button
        // click.
        MainActivity main = MainActivityTest.launch(app);
        main.findViewById(buttonId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private List<String> names(CategoryActivity activity) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < activity.lvProducts.getChildCount(); i++) {
            View row = activity.lvProducts.getChildAt(i);
            // Rows without a name view are left out, so only product rows are listed.
            if (row.findViewById(R.id.pli_tv_name) != null) {
                names.add(MainActivityTest.text(row, R.id.pli_tv_name) + " " + MainActivityTest.text(row, R.id.pli_tv_calories));
            }
        }
        return names;
    }

    private int checkedSortMode() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The returned mode is the box's position in this array, 0 to 3.
        int[] boxes = {R.id.ds_iv_name_asc, R.id.ds_iv_name_desc, R.id.ds_iv_calories_asc, R.id.ds_iv_calories_desc};
        for (int mode = 0; mode < boxes.length; mode++) {
            ImageView box = dialog.findViewById(boxes[mode]);
            // A box counts as ticked when its drawable was created from checkbox_checked.
            if (shadowOf(box.getDrawable()).getCreatedFromResId() == R.drawable.checkbox_checked) {
                return mode;
            }
        }
        // -1 means that no box is ticked.
        return -1;
    }

    @Test
    public void categoryListsItsProductsByNameWithTheUnit() {
        CategoryActivity drinks = open(R.id.main_rl_drinks);
        assertEquals(app.getString(R.string.category_label_drinks), drinks.tvTitle.getText().toString());
        // The default order is by name, ascending. Each entry is a name followed by calories.
        assertEquals(List.of("Apple juice 46", "Black tea 1", "Lager beer 43", "Red wine 85"), names(drinks));
        // Drinks show calories per 100 ml, while fruits show them per 100 g.
        assertEquals("kcal/100ml", MainActivityTest.text(drinks.lvProducts.getChildAt(0), R.id.pli_tv_kcal));

        CategoryActivity fruits = open(R.id.main_rl_fruits);
        assertEquals("kcal/100g", MainActivityTest.text(fruits.lvProducts.getChildAt(0), R.id.pli_tv_kcal));
    }

    @Test
    public void sortDialogTicksTheCurrentOrderAndResorts() {
        CategoryActivity activity = open(R.id.main_rl_vegetables);
        activity.frSort.performClick();
        // At first the box at position 0 is ticked.
        assertEquals(0, checkedSortMode());
        ShadowDialog.getLatestDialog().findViewById(R.id.ds_ll_calories_desc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Calories descending puts the highest value first: 77, 41, 40 and so on.
        assertEquals(List.of("Potatoes 77", "Carrot 41", "Onion 40", "Broccoli 34", "Tomato 18"), names(activity).subList(0, 5));

        activity.frSort.performClick();
        // Reopening the dialog ticks the mode chosen last.
        assertEquals(3, checkedSortMode());
        ShadowDialog.getLatestDialog().findViewById(R.id.ds_ll_name_desc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tomato 18", names(activity).get(0));
    }

    @Test
    public void searchInTheCategoryFiltersKeepsItsOwnRecentSearchesAndOpensDetails() {
        CategoryActivity activity = open(R.id.main_rl_grain_products);
        InputMethodManager keyboard = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        activity.ivSearch.performClick();
        assertEquals(View.VISIBLE, activity.cvSearch.getVisibility());
        shadowOf(activity).setCurrentFocus(activity.etSearch); // a tap on the field focuses it and brings the keyboard up
        keyboard.showSoftInput(activity.etSearch, 0);
        for (char key : "rice".toCharArray()) { // typed one key at a time
            activity.etSearch.append(String.valueOf(key));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.cvResult.getVisibility());
        // Typing fills the results card, which shows four matches for "rice".
        assertEquals(4, activity.recyclerView.getAdapter().getItemCount());
        activity.etSearch.getText().delete(3, 4);
        // clearText stays visible while any text is left. Clicking it hides the keyboard.
        assertEquals(View.VISIBLE, activity.clearText.getVisibility());
        activity.clearText.performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        keyboard.showSoftInput(activity.etSearch, 0);
        activity.etSearch.append("rice");
        // The keyboard's search action hides the keyboard and filters the list itself, ordered by
        // name.
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertEquals(List.of("Brown rice 350", "Rice cakes 387", "Rice flour 366", "White rice 344"), names(activity));
        // The query is saved only in index 3's recent searches. The general list stays null.
        assertArrayEquals(new String[] {"rice"}, Utils.getRecentSearchesForIndex(app, 3));
        assertNull(Utils.getRecentSearches(app));

        activity.lvProducts.getChildAt(0).performClick();
        ShadowActivity.IntentForResult details = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DetailsActivity.class.getName(), details.intent.getComponent().getClassName());
        // The first row opens details for result, with product id 12 and request code 48.
        assertEquals(12, details.intent.getIntExtra("product", 0));
        assertEquals(48, details.requestCode);

        // After a cancelled return and 300 ms, a dialog is showing.
        shadowOf(activity).receiveResult(details.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void adRowsFollowEveryTenProductsFromTheFifth() {
        CategoryPresenter presenter = new CategoryPresenter();
        // Three products get their ad row at index 3, after all of them.
        assertEquals(List.of(3), adRows(presenter.createListItems(products(3))));
        assertEquals(List.of(4), adRows(presenter.createListItems(products(12))));
        // Past that, ad rows sit at index 4 and then every tenth index, 14 and 24. An empty list
        // gets none.
        assertEquals(List.of(4, 14, 24), adRows(presenter.createListItems(products(25))));
        assertEquals(List.of(), adRows(presenter.createListItems(products(0))));
    }

    private static List<Product> products(int count) {
        List<Product> products = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            products.add(new Product(i, "product " + i, i));
        }
        return products;
    }

    private static List<Integer> adRows(List<ProductListItem> items) {
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Items of type 1 are counted as the ad rows.
            if (items.get(i).getType() == 1) {
                rows.add(i);
            }
        }
        return rows;
    }
}
