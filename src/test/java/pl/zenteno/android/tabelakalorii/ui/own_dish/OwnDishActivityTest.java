/*
 * Tests the own-dish screen with Robolectric: its list of stored products with amount and unit,
 * the summed totals, editing a row in a dialog, deleting checked rows with undo, and the empty
 * state. open() optionally stores two own-dish rows, launches the main screen through
 * MainActivityTest and replays the own-dish button's intent into a built OwnDishActivity. totals()
 * and row() join several TextViews into one string so each check is a single assertEquals.
 */
package pl.zenteno.android.tabelakalorii.ui.own_dish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import pl.zenteno.android.tabelakalorii.R;
import pl.zenteno.android.tabelakalorii.database.DatabaseHandler;
import pl.zenteno.android.tabelakalorii.ui.main.MainActivity;
import pl.zenteno.android.tabelakalorii.ui.main.MainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class OwnDishActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Apple 150 g (the g/ml unit) and two glasses of milk, then the own-dish button. */
    private OwnDishActivity open(boolean withProducts) {
        // Rows are stored before the main screen launches so that the own-dish screen reads them
        // when it is created.
        if (withProducts) {
            DatabaseHandler database = new DatabaseHandler(app).open();
            database.insertOwnDish(7, 150, 2);
            database.insertOwnDish(17, 2, 1);
            database.close();
        }
        MainActivity main = MainActivityTest.launch(app);
        main.findViewById(R.id.main_rl_own_dish).performClick();
        // The own-dish button uses a plain startActivity, so the intent is taken from the
        // started-activity queue.
        Intent intent = shadowOf(main).getNextStartedActivity();
        OwnDishActivity activity = Robolectric.buildActivity(OwnDishActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Joins count, weight, kcal, kcal per 100 g, carbohydrates, fats and proteins with spaces, in
     * that order.
     */
    private String totals(OwnDishActivity activity) {
        return activity.tvProductSum.getText() + " " + activity.tvWeightSum.getText() + " " + activity.tvKcalSum.getText() + " "
                + activity.tvCal100gSum.getText() + " " + activity.tvCarbonSum.getText() + " " + activity.tvFatsSum.getText() + " "
                + activity.tvProteinSum.getText();
    }

    private String row(OwnDishActivity activity, int index) {
        View row = activity.recyclerView.getChildAt(index);
        return MainActivityTest.text(row, R.id.odpli_tv_name) + " " + MainActivityTest.text(row, R.id.odpli_tv_value) + " "
                + MainActivityTest.text(row, R.id.odpli_tv_subcategory);
    }

    /**
     * Idles first because a snackbar is shown through posted work, and its text view only exists
     * in the hierarchy once shown.
     */
    private String snackbarText(OwnDishActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void dishListsItsProductsWithAmountUnitAndTotals() {
        // Totals trace: 150 g apple gives 78 kcal and 500 g milk 250 kcal, so 328 kcal over 650 g
        // is about 50 per 100 g; carbohydrates 20.7 + 24 = 44.7, fats 0.3 + 10 = 10.3, proteins
        // 0.45 + 16.5 rounds to 17.0.
        OwnDishActivity activity = open(true);
        assertEquals("Apple 150 g/ml", row(activity, 0));
        assertEquals("Milk 2 Glass (250ml)", row(activity, 1));
        // 150 g of apple (52 kcal, 13.8/0.2/0.3) and 500 g of milk (50 kcal, 4.8/2.0/3.3)
        assertEquals("2 650g 328 50 44.7g 10.3g 17.0g", totals(activity));
    }

    @Test
    public void aProductWithNoNameInTheLanguageShowsItsDefaultName() {
        // Nulling the English name of product 7 makes the row fall back to the default name
        // column.
        ContentValues noName = new ContentValues();
        noName.putNull("name_en");
        DatabaseHandler database = new DatabaseHandler(app).open();
        database.database.update("product", noName, "id = ?", new String[] {"7"});
        database.close();
        assertEquals("Jabłko 150 g/ml", row(open(true), 0));
    }

    @Test
    public void editDialogChangesAmountAndUnitAndTheTotalsFollow() {
        OwnDishActivity activity = open(true);
        // Clicking a row opens an edit dialog prefilled with the stored amount and unit position.
        activity.recyclerView.getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Milk", ((TextView) dialog.findViewById(R.id.dod_tv_title)).getText().toString());
        EditText amount = dialog.findViewById(R.id.dod_et_weight);
        Spinner units = dialog.findViewById(R.id.dod_spin_units);
        assertEquals("2", amount.getText().toString());
        assertEquals(1, units.getSelectedItemPosition());

        amount.setText("1");
        // Unit position 2 for milk is 1 liter, so the milk amount becomes 1000 g.
        units.setSelection(2);
        dialog.findViewById(R.id.dod_tv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Milk 1 1 liter", row(activity, 1));
        // With 1000 g milk: 78 + 500 = 578 kcal over 1150 g, carbohydrates 20.7 + 48 = 68.7, fats
        // 0.3 + 20 = 20.3, proteins 0.45 + 33 rounds to 33.5.
        assertEquals("2 1150g 578 50 68.7g 20.3g 33.5g", totals(activity));
    }

    @Test
    public void deleteModeDeletesCheckedRowsAndUndoBringsThemBack() {
        OwnDishActivity activity = open(true);
        // The first icon switches on delete mode; confirming with nothing checked only shows a
        // warning snackbar.
        activity.ivDelete.performClick();
        activity.ivYes.performClick();
        assertEquals(app.getString(R.string.label_no_checked_products), snackbarText(activity));
        // The message runs out and leaves first: a snackbar made while another shows waits in Material's queue
        // until that one's exit animation has ended, a chain that one idle() doesn't always see through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(activity.findViewById(R.id.snackbar_text));

        // Checking the first row, the apple, and confirming removes it, leaving milk alone: 500 g,
        // 250 kcal.
        activity.recyclerView.getChildAt(0).findViewById(R.id.odpli_cb_delete).performClick();
        activity.ivYes.performClick();
        assertEquals(app.getString(R.string.label_delete_products), snackbarText(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("1 500g 250 50 24g 10g 16.5g", totals(activity));

        // The snackbar's undo action puts the deleted row back, and the totals return to the
        // two-product values.
        activity.findViewById(R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("2 650g 328 50 44.7g 10.3g 17.0g", totals(activity));
    }

    @Test
    public void deleteOnAnEmptyDishSaysItIsEmpty() {
        // Without stored rows the empty view shows, and pressing delete gives a snackbar message
        // while the delete bar stays hidden.
        OwnDishActivity activity = open(false);
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        activity.ivDelete.performClick();
        assertEquals(app.getString(R.string.label_no_own_products), snackbarText(activity));
        assertEquals(View.GONE, activity.llDelete.getVisibility());
    }
}
