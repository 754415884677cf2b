/*
 * Shows one product's nutrients and lets the user choose a portion or type a weight, then saves
 * the chosen amount through the presenter. onCreate wires the views, attaches the presenter and
 * asks it to load the product id taken from the intent. The contract methods below render what the
 * presenter hands in. They fill product, portions and selectedPortion, which are read when
 * calories are computed and when the add button saves. The activity's hashCode keys its traffic
 * app state across onCreate, onPause and onResume.
 */
package pl.zenteno.android.tabelakalorii.ui.details;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pl.zenteno.android.tabelakalorii.R;
import pl.zenteno.android.tabelakalorii.base.BaseActivity;
import pl.zenteno.android.tabelakalorii.helpers.Constants;
import pl.zenteno.android.tabelakalorii.helpers.TrafficUtils;
import pl.zenteno.android.tabelakalorii.helpers.Utils;
import pl.zenteno.android.tabelakalorii.model.ProductFull;
import pl.zenteno.android.tabelakalorii.root.App;
import pl.zenteno.android.tabelakalorii.root.AppComponent;

/**
 * Product details, opened with the extra "product" (the product id): nutrients per 100 g, the
 * portions of the product's serving kind plus a weight of one's own, the calories of the chosen
 * portion, and adding that portion to the own dish.
 */
public class DetailsActivity extends BaseActivity implements DetailsContract.View {

    @Inject public DetailsContract.Presenter presenter;

    @BindView(R.id.details_tv_name) TextView tvName;
    @BindView(R.id.details_tv_kcal) TextView tvKcal;
    @BindView(R.id.details_tv_carbohydrates) TextView tvCarbohydrates;
    @BindView(R.id.details_tv_fats) TextView tvFats;
    @BindView(R.id.details_tv_proteins) TextView tvProteins;
    @BindView(R.id.details_lv_portions) RecyclerView lvPortions;
    @BindView(R.id.details_et_weight) EditText etWeight;
    @BindView(R.id.details_tv_portion_kcal) TextView tvPortionKcal;
    @BindView(R.id.details_tv_add) TextView tvAdd;

    /**
     * Set by showProduct. showPortionSelection reads its kcal per 100, so no portion can be priced
     * before a product is shown.
     */
    public ProductFull product;
    /**
     * Rows of [amount in g/ml, label]; the last row is the weight typed by the user.
     */
    public String[][] portions;
    /**
     * Index into portions of the row shown in tvPortionKcal; the add button saves this index.
     */
    public int selectedPortion;

    @Override
    public void inject(@NotNull App app, @NotNull AppComponent appComponent) {
        appComponent.injectDetailsActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ButterKnife.bind(this);
        // hashCode is the key for this screen's app state; onPause and onResume pass the same key.
        TrafficUtils.updateAppState(hashCode());
        TrafficUtils.trackPageView(this, "skladnik");
        TrafficUtils.sendPartialPageView(this);

        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24px_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        lvPortions.setLayoutManager(new LinearLayoutManager(this));
        // Only afterTextChanged acts. It runs after every edit, so each keystroke that leaves a
        // number sends the weight again.
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onWeightTyped(s.toString());
            }
        });
        tvAdd.setOnClickListener(this::onAddClick);

        // The view is attached before the database is opened and the product is requested, so the
        // presenter has a view to render into.
        presenter.attachView(this);
        presenter.initDatabase(getApplicationContext());
        // The id comes from the "product" extra; 0 is used when the extra is missing.
        presenter.loadProduct(getIntent().getIntExtra("product", 0));
    }

    private void onWeightTyped(String text) {
        try {
            // Empty or non-numeric text throws here and is only logged, so the presenter is not
            // called for it.
            float weight = Float.parseFloat(text);
            presenter.updatePortionWeight(weight);
            presenter.onWeightChanged(weight);
        } catch (NumberFormatException e) {
            Utils.logDebug("DetailsActivity->", "no weight: " + text);
        }
    }

    /**
     * The own dish reads the stored value as the amount of the chosen unit and the stored index as
     * the unit: one portion, or the typed grams of the last (g/ml) row.
     */
    private void onAddClick(View view) {
        // With three rows whose last holds "150.7", choosing row 2 saves (150, 2), because the
        // cast drops the fraction. Choosing row 0 saves (1, 0).
        int amount = selectedPortion == portions.length - 1 ? (int) Float.parseFloat(portions[selectedPortion][0]) : 1;
        presenter.saveWeight(amount, selectedPortion);
        // The screen closes right after saving.
        finish();
    }

    @Override
    public void renderDetails(@NotNull ProductFull product, @NotNull String[][] portions) {
        // Product first, then portions, so both fields are set before any selection computes
        // calories.
        showProduct(product);
        showPortions(portions);
    }

    /**
     * The presenter hands in its default portions; the product's own are those of its serving
     * kind (its subcategory) plus a g/ml row that updatePortionWeight rewrites.
     */
    @Override
    public void showProductDetails(@NotNull ProductFull product, @NotNull String[][] portions) {
        showProduct(product);
        // Rows are indexed by subcategory id, so that id must lie within Constants.PORTIONS.
        String[][] productPortions = Constants.PORTIONS[product.getSubcategoryId()];
        // Arrays.copyOf returns a new, longer array, so the shared table keeps its length. The new
        // last slot starts as null and is filled on the next line. For example, two rows become
        // three, with the g/ml row at index 2.
        productPortions = Arrays.copyOf(productPortions, productPortions.length + 1);
        // Starts at "0.0", so choosing this row before typing a weight shows 0 kcal.
        productPortions[productPortions.length - 1] = new String[] {"0.0", getString(R.string.label_gr_ml)};
        presenter.setPortions(productPortions);
        // The first row is selected by default.
        presenter.onPortionSelected(0);
    }

    @Override
    public void showWeight(float weight, @NotNull ProductFull product) {
        // Works from the stored portions, so the g/ml row must already hold the typed weight when
        // this runs.
        showPortions(portions);
        showPortionSelection(portions.length - 1, portions);
    }

    @Override
    public void showPortionSelection(int position, @NotNull String[][] portions) {
        selectedPortion = position;
        // Amount times kcal per 100, divided by 100. A 250 g row of a 52 kcal product gives 250 *
        // 52 / 100 = 130 kcal.
        float kcal = Float.parseFloat(portions[position][0]) * product.getKcal() / 100.0f;
        tvPortionKcal.setText(getString(R.string.details_portion_kcal, portions[position][1], Utils.formatFloat(kcal)));
    }

    @Override
    public void showPortions(@NotNull String[][] portions) {
        // Kept so that onAddClick and showWeight use the same rows the list shows.
        this.portions = portions;
        List<String> labels = new ArrayList<>();
        for (String[] portion : portions) {
            labels.add(portion[1]);
        }
        // A new adapter is built on each call; row taps are handed to presenter.onPortionSelected.
        lvPortions.setAdapter(new ListWeightAdapter(this, labels, presenter::onPortionSelected));
    }

    @Override
    public void showProduct(@NotNull ProductFull product) {
        this.product = product;
        tvName.setText(product.getName());
        // Category 7 is labelled per 100 ml; every other category is labelled per 100 g.
        tvKcal.setText(product.getKcal() + " " + getString(product.categoryId == 7 ? R.string.label_kcal100ml : R.string.label_kcal100g));
        tvCarbohydrates.setText(Utils.formatFloat(product.getCarbs()) + " g");
        tvFats.setText(Utils.formatFloat(product.getFat()) + " g");
        tvProteins.setText(Utils.formatFloat(product.getProtein()) + " g");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes through onBackPressed so it sends the same partial page view as the back
            // key; the return value still comes from super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        TrafficUtils.sendPartialPageView(this);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the app state under the same hashCode key used in onCreate and onResume, then
        // ends the page view.
        TrafficUtils.pauseAppState(hashCode());
        TrafficUtils.endPageView(getApplicationContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        TrafficUtils.resumeAppState(hashCode());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        presenter.detachView();
    }
}
