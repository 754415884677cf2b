/*
 * Drives a milk search from the main screen into the product details screen with Robolectric and
 * checks the nutrients shown there. It then checks the per-portion calorie line as a preset
 * portion is picked and as a custom weight is typed. Pressing add must close the screen and store
 * one own-dish row holding the product, the amount and the chosen portion index. The main-screen
 * helpers from MainActivityTest supply the launch and the search.
 */
package pl.zenteno.android.tabelakalorii.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import pl.zenteno.android.tabelakalorii.R;
import pl.zenteno.android.tabelakalorii.database.DatabaseHandler;
import pl.zenteno.android.tabelakalorii.model.OwnDishProduct;
import pl.zenteno.android.tabelakalorii.ui.main.MainActivity;
import pl.zenteno.android.tabelakalorii.ui.main.MainActivityTest;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads one portion row's label by creating a fresh holder and binding it to the given
     * position, so the check doesn't depend on which rows the RecyclerView has laid out as
     * children.
     */
    private String portion(DetailsActivity activity, int row) {
        ListWeightAdapter adapter = (ListWeightAdapter) activity.lvPortions.getAdapter();
        ListWeightAdapter.ViewHolder holder = adapter.onCreateViewHolder(activity.lvPortions, 0);
        adapter.onBindViewHolder(holder, row);
        return holder.getTextView().getText().toString();
    }

    @Test
    public void detailsShowNutrientsPortionCaloriesAndAddTheChosenAmountToTheOwnDish() {
        // The milk result is the first row of the submitted search, and clicking it records a
        // started-for-result intent instead of opening the screen, so that intent is replayed into
        // a separately built DetailsActivity.
        MainActivity main = MainActivityTest.launch(app);
        MainActivityTest.submit(main, "milk");
        ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.main_lv_products)).getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // Lets posted work such as the adapter fill finish before anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Milk", activity.tvName.getText().toString());
        assertEquals("50 kcal/100g", activity.tvKcal.getText().toString());
        assertEquals("4.8 g", activity.tvCarbohydrates.getText().toString());
        assertEquals("2 g", activity.tvFats.getText().toString());
        assertEquals("3.3 g", activity.tvProteins.getText().toString());
        // Milk has four portion rows; the last, position 3, is the plain g/ml unit, which shows
        // 100g and 50 kcal until a weight is typed.
        assertEquals(4, activity.lvPortions.getAdapter().getItemCount());
        assertEquals("g/ml", portion(activity, 3));
        assertEquals("100g: 50 kcal", activity.tvPortionKcal.getText().toString());

        // Row 1 is the 250 ml glass: 250 × 50 / 100 gives 125 kcal.
        activity.lvPortions.getChildAt(1).performClick();
        assertEquals("Glass (250ml): 125 kcal", activity.tvPortionKcal.getText().toString());

        // Typing a weight moves the calculation to the g/ml unit, so 30 × 50 / 100 gives 15 kcal
        // and row 3 relabels to 30g.
        activity.etWeight.setText("30");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("30g: 15 kcal", activity.tvPortionKcal.getText().toString());
        assertEquals("30g", portion(activity, 3));

        // Add saves the typed amount together with the unit row it belongs to, so the stored
        // portion index is 3 rather than the glass picked earlier.
        activity.tvAdd.performClick();
        assertTrue(activity.isFinishing());
        DatabaseHandler database = new DatabaseHandler(app).open();
        List<OwnDishProduct> dish = database.getOwnDishProducts();
        database.close();
        assertEquals(1, dish.size());
        assertEquals(17, dish.get(0).getProductId());
        assertEquals(30, dish.get(0).getAmount());
        assertEquals(3, dish.get(0).getPortionIndex());
    }
}
