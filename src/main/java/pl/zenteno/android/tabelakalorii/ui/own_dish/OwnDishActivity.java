/*
 * Shows the user's own-dish products with a totals row, lets them change a product's amount and
 * unit in a dialog, and deletes checked products with an undo snackbar. The activity is the view
 * half of a presenter pair: click handlers call presenter methods, and the presenter answers
 * through the View callbacks, which rebuild the list adapter and the totals. The deleteMode field
 * is shared state: it is passed into every newly built adapter and switched on by
 * showAddedProducts and off by the cancel and delete paths. onCreate binds views and attaches this
 * view to the presenter before any load is requested, and onDestroy detaches it.
 */
package pl.zenteno.android.tabelakalorii.ui.own_dish;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pl.zenteno.android.tabelakalorii.R;
import pl.zenteno.android.tabelakalorii.base.BaseActivity;
import pl.zenteno.android.tabelakalorii.helpers.Constants;
import pl.zenteno.android.tabelakalorii.helpers.TrafficUtils;
import pl.zenteno.android.tabelakalorii.helpers.Utils;
import pl.zenteno.android.tabelakalorii.model.OwnDishProduct;
import pl.zenteno.android.tabelakalorii.root.App;
import pl.zenteno.android.tabelakalorii.root.AppComponent;

public class OwnDishActivity extends BaseActivity implements OwnDishContract.View {

    @Inject public OwnDishContract.Presenter presenter;

    @BindView(R.id.owndish_ll_delete) LinearLayout llDelete;
    @BindView(R.id.owndish_lv_products) RecyclerView recyclerView;
    @BindView(R.id.empty_view) LinearLayout emptyView;
    @BindView(R.id.owndish_tv_cal_sum) TextView tvKcalSum;
    @BindView(R.id.owndish_product_sum) TextView tvProductSum;
    @BindView(R.id.owndish_tv_carbohydrates_sum) TextView tvCarbonSum;
    @BindView(R.id.owndish_tv_fats_sum) TextView tvFatsSum;
    @BindView(R.id.owndish_tv_proteins_sum) TextView tvProteinSum;
    @BindView(R.id.owndish_tv_weight_sum) TextView tvWeightSum;
    @BindView(R.id.owndish_tv_cal_100g_sum) TextView tvCal100gSum;
    @BindView(R.id.owndish_iv_yes) ImageView ivYes;
    @BindView(R.id.owndish_iv_no) ImageView ivNo;
    @BindView(R.id.owndish_iv_delete) FrameLayout ivDelete;
    @BindView(R.id.iv_background) ImageView ivToolbarBackground;
    public OwnDishProductAdapter adapter;
    /**
     * Whether rows show delete checkboxes; each new adapter copies it, so it has to hold the
     * wanted mode before any list reload.
     */
    public boolean deleteMode = false;
    public ImageLoader imageLoader;

    public Typeface typeface;

    /**
     * Hands the activity to the app component, which assigns presenter; every presenter call in
     * this class depends on this having run.
     */
    @Override
    public void inject(@NotNull App application, @NotNull AppComponent appComponent) {
        appComponent.injectOwnDishActivity(this);
    }

    /**
     * Row tap handler for adapters built in showRemovedProducts; it asks the presenter to load the
     * portions of the tapped product.
     */
    private void onProductClicked(OwnDishProduct product) {
        presenter.loadPortions(product);
    }



    /**
     * The dialog is not cancelable, so this button and a successful confirm are the only ways it
     * closes.
     */
    private void onWeightDialogCancel(Dialog dialog, View ignored) {
        TrafficUtils.trackEvent(this, "produkt_danie", "klik", "anuluj", "produkt_danie_klik_anuluj");
        dialog.dismiss();
    }

    /**
     * With an empty amount field nothing happens and the dialog stays open. Otherwise the text and
     * the spinner position go to the presenter and the list and totals are reloaded. Spinner
     * positions equal portion indexes because the gram/ml option was appended last to the same
     * table.
     */
    private void onWeightDialogConfirm(EditText etWeight, OwnDishProduct product, Spinner spWeight, Dialog dialog, View ignored) {
        if (!etWeight.getText().toString().equals("")) {
            TrafficUtils.trackEvent(this, "produkt_danie", "klik", "edytuj", "produkt_danie_klik_edytuj");
            presenter.updateProduct(product, etWeight.getText().toString(), spWeight.getSelectedItemPosition());
            dialog.dismiss();
            presenter.loadOwnDishProducts();
            presenter.showRemovedProducts();
        }
    }

    /**
     * Writes the removed products back and reloads the list and its totals; used as the undo
     * action of the delete snackbar.
     */
    private void restoreProducts(List products, View v) {
        presenter.saveProducts(products);
        presenter.loadOwnDishProducts();
        presenter.showRemovedProducts();
    }

    private void onProductEditRequested(OwnDishProduct product) {
        presenter.loadPortions(product);
    }

    private void onDeleteClicked(View ignored) {
        TrafficUtils.trackEvent(this, "wlasne_danie", "klik", "kosz", "wlasne_danie_klik_kosz");
        presenter.showAddedProducts();
    }

    private void onConfirmDeleteClicked(View ignored) {
        presenter.showCachedProducts();
    }

    /**
     * Leaves delete mode locally, without the presenter. setDeleteMode rebinds the rows, and
     * binding outside delete mode clears each bound product's checked flag, so the selection is
     * dropped.
     */
    private void onCancelDeleteClicked(View ignored) {
        llDelete.setVisibility(View.GONE);
        ivDelete.setVisibility(View.VISIBLE);
        deleteMode = false;
        ((OwnDishProductAdapter) recyclerView.getAdapter()).setDeleteMode(deleteMode);
    }

    /**
     * Derives the status bar colour from the toolbar image. The whole bitmap is decoded, so
     * running out of memory falls back to the theme's dark primary colour instead of crashing.
     * generate with a listener computes the palette in the background and calls applyPaletteColor
     * later.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void setToolbarPalette(int drawableResId) {

        try {
            Palette.from(BitmapFactory.decodeResource(getResources(), drawableResId)).generate(
                    this::applyPaletteColor
            );
        } catch (OutOfMemoryError error) {
            setStatusBarColor(ContextCompat.getColor(this, R.color.primaryDark));
        }
    }

    /**
     * Prefers the vibrant swatch, then the muted one; if the palette has neither, the status bar
     * keeps its current colour.
     */
    private void applyPaletteColor(Palette palette) {
        if (palette.getVibrantSwatch() != null) {
            setStatusBarColor(palette.getVibrantSwatch().getRgb());
        } else if (palette.getMutedSwatch() != null) {
            setStatusBarColor(palette.getMutedSwatch().getRgb());
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void setStatusBarColor(int color) {

        Window window = this.getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // The colour only shows with the two flag changes above: a translucent status bar ignores
        // it, and the window paints the bar background only while it draws system bar backgrounds.
        window.setStatusBarColor(color);
    }

    /**
     * Deletes the products whose checked flag is set. Their ids are joined with commas, e.g. ids 3
     * and 7 give "3,7," trimmed to "3,7". Any checked product makes the string at least two
     * characters long, so the length test means at least one is checked. With none checked, a
     * snackbar says so and delete mode stays on.
     */
    @Override
    public void displayProducts(@NotNull List<? extends OwnDishProduct> products) {
        List<OwnDishProduct> checkedProducts = new ArrayList<>();
        String productsToDelete = "";

        for (OwnDishProduct p : products) {
            if (p.isChecked()) {
                productsToDelete += p.getId() + ",";
                checkedProducts.add(p);
            }
        }

        if (productsToDelete.length() > 1) {
            productsToDelete = productsToDelete.substring(0, productsToDelete.length() - 1);
            presenter.removeProducts(productsToDelete);
            presenter.showRemovedProducts();

            llDelete.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
            deleteMode = false;

            Snackbar snackbar = Snackbar
                    .make(findViewById(R.id.rl_content), R.string.label_delete_products, Snackbar.LENGTH_SHORT);
            View sbView = snackbar.getView();
            TextView mainTextView = sbView.findViewById(R.id.snackbar_text);
            mainTextView.setTextColor(Color.WHITE);

            // Undo hands the captured product objects back to the presenter to be saved, then
            // reloads; it can only be tapped while the short snackbar is shown.
            snackbar.setAction(R.string.snackbar_cancel, v -> {
                restoreProducts(checkedProducts, v);

            }).show();
        } else {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.rl_content), R.string.label_no_checked_products, Snackbar.LENGTH_SHORT);
            snackbar.show();
        }
    }

    /**
     * For a non-empty list, swaps the trash icon for the confirm and cancel bar and makes the
     * current adapter show checkboxes. For a null or empty list it only shows a snackbar.
     */
    @Override
    public void showAddedProducts(@NotNull List<? extends OwnDishProduct> products) {
        if (products != null && !products.isEmpty()) {
            ivDelete.setVisibility(View.GONE);
            llDelete.setVisibility(View.VISIBLE);
            deleteMode = true;
            ((OwnDishProductAdapter) recyclerView.getAdapter()).setDeleteMode(deleteMode);
        } else {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.rl_content), R.string.label_no_own_products, Snackbar.LENGTH_SHORT);
            snackbar.show();
        }

    }

    /**
     *
     * @param product product chosen by user
     * @param portions portion definitions offered as units in the dialog
     */

    @Override
    public void showPortions(@NotNull OwnDishProduct product, @NotNull String[][] portions) {
        // The copy leaves the caller's array as it is; e.g. a table of 3 portions becomes 4
        // entries, with gram/ml at index 3.
        portions = Arrays.copyOf(portions, portions.length + 1);

        // plain gram/ml unit as the last option
        portions[portions.length - 1] = new String[] {
                "0.0",
                getString(R.string.label_gr_ml)
        };

        Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The keyboard opens with the dialog so the amount can be typed at once; being
        // non-cancelable, the dialog ignores back presses and taps outside it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_own_dish);
        EditText etWeight = dialog.findViewById(R.id.dod_et_weight);
        etWeight.setTypeface(typeface);

        TextView title = dialog.findViewById(R.id.dod_tv_title);
        TextView cancelBtn = dialog.findViewById(R.id.dod_tv_cancel);
        TextView addBtn = dialog.findViewById(R.id.dod_tv_add);

        addBtn.setText(getResources().getText(R.string.dialog_own_weight_edit));

        Spinner spWeight = dialog.findViewById(R.id.dod_spin_units);

        // Labels come from the second column of each portion row, so spinner positions match
        // portion indexes one to one.
        String[] array = new String[portions.length];

        for (int i = 0; i < array.length; i++) {
            array[i] = portions[i][1];
        }

        spWeight.setAdapter(new ArrayAdapter<>(
                getApplicationContext(),
                R.layout.spinner_item,
                array
        ));

        // A portion index of -1 means no unit was chosen yet; the spinner and amount are then left at
        // their defaults.
        if (product.getPortionIndex() != -1) {
            spWeight.setSelection(product.getPortionIndex());
            // The amount field is filled with the entered quantity of the chosen unit.
            etWeight.setText(String.valueOf(product.getAmount()));
        }

        title.setText(product.getName());

        cancelBtn.setOnClickListener(v -> onWeightDialogCancel(dialog, v));

        addBtn.setOnClickListener(v -> onWeightDialogConfirm(etWeight, product, spWeight, dialog, v));

        dialog.show();
    }

    /**
     * Replaces the list with a fresh adapter whose row tap requests the product's portions; the
     * totals row is not touched. The raw List cast lets the wildcard list be passed where the
     * adapter expects List<OwnDishProduct>.
     */
    @Override
    public void showOwnDishProducts(@NotNull List<? extends OwnDishProduct> products) {
        adapter = new OwnDishProductAdapter(
                this,
                (List) products,
                deleteMode,
                this::onProductEditRequested);
        recyclerView.setAdapter( adapter );
        Utils.setEmptyViewVisibility(recyclerView, emptyView, false);
    }

    /**
     * Sends a partial page view before leaving; the toolbar home arrow is routed here as well.
     */
    @Override
    public void onBackPressed() {
        TrafficUtils.sendPartialPageView(this);
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_own_dish);
        // Views are bound first, since the listeners and presenter callbacks below all use them.
        ButterKnife.bind(this);
        // The activity's hashCode is the token for app-state tracking and is passed again in
        // onPause and onResume.
        TrafficUtils.updateAppState(hashCode());
        TrafficUtils.trackPageView(this, "wlasne_danie");

        imageLoader = ImageLoader.getInstance();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24px_white);
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The view is attached before anything is loaded, so the presenter has a view to deliver
        // results to, and the database is set up with the application context before the first
        // load.
        presenter.attachView(this);
        presenter.initDatabase(this.getApplicationContext());
        presenter.loadOwnDishProducts();

        // Loaded once and reused for the amount field of every dialog opened by showPortions.
        typeface = Typeface.createFromAsset(getAssets(), "Roboto-Light_0.ttf");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        TrafficUtils.sendPartialPageView(this);
        ivDelete.setOnClickListener(this::onDeleteClicked);
        ivYes.setOnClickListener(this::onConfirmDeleteClicked);
        ivNo.setOnClickListener(this::onCancelDeleteClicked);


        try {
            ivToolbarBackground.setImageResource(R.drawable.menu_wlasne);
        } catch (OutOfMemoryError error) {
            Utils.logDebug("OwnDishActivity->", "inCatch");
           imageLoader.displayImage("drawable://" + R.drawable.menu_wlasne, ivToolbarBackground);
        }

        setToolbarPalette(R.drawable.menu_wlasne);
        // Fills the list and the totals row for the first time.
        presenter.showRemovedProducts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Treats the toolbar home arrow as back, then still passes the item to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses tracking under the same hashCode token used in onCreate and ends the page view.
        TrafficUtils.pauseAppState(hashCode());
        TrafficUtils.endPageView(this.getApplicationContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        TrafficUtils.resumeAppState(hashCode());
    }

    /**
     * Ignores the list it receives and asks the presenter for the current products; this is the
     * step after the tick icon in the delete flow.
     */
    @Override
    public void showCachedProducts(@NotNull List<? extends OwnDishProduct> products) {
        presenter.showCurrentProducts();
    }

    /**
     * Rebuilds the list and recomputes the totals row. A product's weight is its amount times the
     * multiplier in column 0 of its portion row, and its nutrients are per 100 g. E.g. 150 of the
     * gram/ml unit (multiplier 1) at 200 kcal per 100 g gives a weight of 150 and adds 300 kcal;
     * on its own this shows 100 * 300 / 150 = 200 kcal per 100 g.
     */
    @Override
    public void showRemovedProducts(@NotNull List<? extends OwnDishProduct> products) {
        recyclerView.setAdapter(new OwnDishProductAdapter(
                this,
                (List) products,
                deleteMode,
                this::onProductClicked
        ));

        Utils.setEmptyViewVisibility(recyclerView, emptyView, false);

        // productSum, kcalSum and kcal100gSum are ints, so each += truncates the running sum (82.5
        // kcal is stored as 82), and the per-100 g value uses integer division.
        int productSum = 0;
        float carbSum = 0.0f;
        float fatSum = 0.0f;
        float proteinSum = 0.0f;
        int kcalSum = 0;
        int kcal100gSum = 0;

        if (!products.isEmpty()) {
            for (OwnDishProduct product : products) {
                String[][] portions;

                // The serving table is chosen by device language and indexed by subcategory id,
                // the same way the adapter picks its unit labels.
                switch (Locale.getDefault().getLanguage()) {
                    case "pl":
                        portions = Constants.SERVING_TABLES_PL[product.getSubcategoryId()];
                        break;
                    case "es":
                        portions = Constants.SERVING_TABLES_ES[product.getSubcategoryId()];
                        break;
                    default:
                        portions = Constants.SERVING_TABLES_EN[product.getSubcategoryId()];
                }

                // Copying keeps the Constants table unchanged; the appended gram/ml row counts one
                // gram per unit, so a portion index equal to the original table length means plain
                // grams or millilitres.
                portions = Arrays.copyOf(portions, portions.length + 1);

                // plain gram/ml unit with a multiplier of one
                portions[portions.length - 1] = new String[] {
                        "1",
                        getString(R.string.label_gr_ml)
                };

                float fraction = product.getAmount() * Float.valueOf(portions[product.getPortionIndex()][0]);

                productSum += fraction;
                kcalSum += fraction * product.getKcal()  / 100.0f;
                carbSum += fraction * product.getCarbs() / 100.0f;
                fatSum += fraction * product.getFat() / 100.0f;
                proteinSum += fraction * product.getProtein() / 100.0f;
            }

            // Skips the division when the total weight is zero, as with an empty list or all-zero
            // amounts; kcal per 100 g then stays 0.
            if (productSum != 0) {
                kcal100gSum = 100 * kcalSum / productSum;
            }
        }
        // The product count is the list size, whatever the amounts.
        tvProductSum.setText(String.valueOf(products.size()));
        tvWeightSum.setText(Utils.formatFloat(productSum) + "g");
        tvCal100gSum.setText(Utils.formatFloat(kcal100gSum));
        tvCarbonSum.setText(Utils.formatFloat(carbSum) + "g");
        tvFatsSum.setText(Utils.formatFloat(fatSum) + "g");
        tvKcalSum.setText(Utils.formatFloat(kcalSum));
        tvProteinSum.setText(Utils.formatFloat(proteinSum) + "g");
    }
}
