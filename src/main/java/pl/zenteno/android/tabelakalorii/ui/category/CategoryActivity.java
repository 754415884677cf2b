/*
 * Shows the product list of one food category, with a toolbar image, a search overlay of recent
 * searches and matching products, a sort dialog and an interstitial ad. onCreate binds the views,
 * attaches the injected presenter, wires the listeners and ends with presenter.refreshView. The
 * CategoryContract.View methods then redraw the screen from the data they receive. The search
 * overlay is the shared visibility of cvSearch, cvResult and shadowView, which back, pause, close
 * and result taps reset. categoryKey, set in showCategory, names tracking events and goes to every
 * products adapter; the ad is scheduled when the details screen (request code 48) returns.
 */
package pl.zenteno.android.tabelakalorii.ui.category;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pl.obsalix.msb.core.MobileServicesBridge;
import pl.obsalix.rodo.RodoAppConnector;
import pl.zenteno.android.tabelakalorii.R;
import pl.zenteno.android.tabelakalorii.base.BaseActivity;
import pl.zenteno.android.tabelakalorii.helpers.TrafficUtils;
import pl.zenteno.android.tabelakalorii.helpers.Utils;
import pl.zenteno.android.tabelakalorii.model.Product;
import pl.zenteno.android.tabelakalorii.model.ProductListItem;
import pl.zenteno.android.tabelakalorii.root.App;
import pl.zenteno.android.tabelakalorii.root.AppComponent;
import pl.zenteno.android.tabelakalorii.ui.details.DetailsActivity;
import pl.zenteno.android.tabelakalorii.ui.main.ListResultAdapter;
import pl.zenteno.android.tabelakalorii.ui.main.ListStoryAdapter;

/**
 * The presenter field is filled through inject, and onCreate uses it right after binding, so it
 * must be set before onCreate runs.
 */
@SuppressWarnings("ALL")
public class CategoryActivity extends BaseActivity implements CategoryContract.View {

    /**
     * Main product list; its adapter is replaced by every showProducts and showSortedProducts
     * call.
     */
    @BindView(R.id.category_lv_products)
    RecyclerView lvProducts;
    /**
     * Search bar card; while it is visible, back closes the overlay instead of leaving the screen.
     */
    @BindView(R.id.category_cv_search)
    CardView cvSearch;
    /**
     * Card around recyclerView, shown for recent searches and for non-empty results.
     */
    @BindView(R.id.search_cv_result)
    CardView cvResult;
    @BindView(R.id.iv_background)
    ImageView ivToolbarBackground;
    @BindView(R.id.category_iv_search)
    FrameLayout ivSearch;
    @BindView(R.id.category_et_search)
    EditText etSearch;
    @BindView(R.id.category_tv_title)
    TextView tvTitle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    /**
     * Visible while the field has text; tapping it runs openSearch, which empties the field and
     * shows recent searches again.
     */
    @BindView(R.id.clear_text)
    ImageView clearText;
    /**
     * Shared by storyAdapter and resultAdapter, so it shows whichever list was set last.
     */
    @BindView(R.id.search_rl_result)
    RecyclerView recyclerView;
    @BindView(R.id.close_search)
    ImageView closeSearchBar;
    /**
     * Dimming layer behind the results; tapping it hides the results but leaves the search bar
     * open.
     */
    @BindView(R.id.shadow_view)
    ImageView shadowView;
    @BindView(R.id.category_iv_sort)
    FrameLayout frSort;

    @Inject
    public CategoryContract.Presenter presenter;

    /**
     * Null until showProducts or showSortedProducts runs; submitSearch and performSearch call
     * notifyDataSetChanged on it, so they need a list to have been shown first.
     */
    public ProductsListAdapter productsAdapter;
    public ListResultAdapter resultAdapter;
    public ListStoryAdapter storyAdapter;
    public int kcalLabel = R.string.label_kcal100g;
    /**
     * Set in showCategory; used as the tracking page name, as a prefix of sort event labels and as
     * an adapter argument.
     */
    public String categoryKey;
    public ImageLoader imageLoader;
    public int categoryLabel;
    /**
     * Default shared preferences, holding the flag that limits the interstitial to one scheduling.
     */
    public SharedPreferences preferences;
    public InputMethodManager inputMethodManager;
    /**
     * Null until loading succeeds and set back to null when loading fails; scheduleInterstitial
     * checks it before posting the show.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void inject(@NotNull App app, @NotNull AppComponent appComponent) {
        // The app component fills the presenter field of this activity.
        appComponent.injectCategoryActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        TrafficUtils.sendPartialPageView(this);
        // The activity hash code is the key used here and again in pauseAppState and
        // resumeAppState, so the three calls refer to the same screen instance.
        TrafficUtils.updateAppState(this.hashCode());

        imageLoader = ImageLoader.getInstance();
        // Must run before any bound view is used; setupToolbar and the listener setup below read
        // bound fields.
        ButterKnife.bind(this);
        // The view is attached before the database is set up and before refreshView, so presenter
        // callbacks issued from those calls reach this activity.
        presenter.attachView(this);
        presenter.initDatabase(getApplicationContext());
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setupToolbar();
        loadInterstitialAd();

        // The clear button reopens the search in its empty state rather than only deleting text.
        clearText.setOnClickListener(this::openSearch);

        ivSearch.setOnClickListener(this::showSearchBar);
        closeSearchBar.setOnClickListener(this::closeSearch);
        shadowView.setOnClickListener(this::hideResults);
        etSearch.setOnClickListener(this::showResults);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // decide on the whole text, not on the number of characters just changed
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Shown on any change, then hidden again below when the text becomes empty.
                clearText.setVisibility(View.VISIBLE);

                // A length of exactly 2 matches no branch and leaves the result list as it was.
                if (s.length() > 2) {
                    // For example, typing "ryz" (length 3) runs a product search, "r" (length 1)
                    // shows recent searches again, and clearing the field hides the clear button.
                    presenter.searchProducts(s.toString());
                } else if (s.length() < 2 && s.length() > 0) {
                    presenter.loadLastSearch(getApplicationContext());
                } else if (s.length() == 0) {
                    clearText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(this::onSearchAction);
        frSort.setOnClickListener(this::onSortClick);

        // Runs last, once every listener is in place.
        presenter.refreshView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow set in setupToolbar goes through onBackPressed, so it closes an open
        // search before leaving.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 48 is the request code openProductDetails starts the details screen with; on return
            // the ad is shown after 250 ms, if scheduleInterstitial allows it.
            case 48:
                scheduleInterstitial(250L);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (cvSearch.getVisibility() == View.VISIBLE) {
            // Setting null text empties the field through the text watcher, which hides the clear
            // button.
            etSearch.setText(null);
            cvSearch.setVisibility(View.GONE);
            cvResult.setVisibility(View.GONE);
            shadowView.setVisibility(View.GONE);
        } else {
            TrafficUtils.sendPartialPageView(this);
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        TrafficUtils.pauseAppState(this.hashCode());

        // Leaving the screen always drops the search overlay, so the plain list shows on return.
        etSearch.setText(null);
        cvSearch.setVisibility(View.GONE);
        cvResult.setVisibility(View.GONE);
        shadowView.setVisibility(View.GONE);
        TrafficUtils.endPageView(getApplicationContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        TrafficUtils.resumeAppState(this.hashCode());
        // The keyboard is hidden on every return to the screen.
        Utils.hideKeyboard(this);
    }

    public final void loadInterstitialAd() {
        // The pair from RodoAppConnector becomes one custom targeting key and value of the
        // request.
        Pair<String, String> dfpKeyword = RodoAppConnector.INSTANCE.getDFPKeyword();
        String dfpKeywordKey = dfpKeyword.first;
        String dfpKeywordValue = dfpKeyword.second;
        // Targeting value is "hms" when the bridge reports HMS, otherwise "gms".
        String dfpStruct = MobileServicesBridge.INSTANCE.isHmsAvailable() ? "hms" : "gms";

        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder()
                .addCustomTargeting(dfpKeywordKey, dfpKeywordValue)
                .addCustomTargeting("struktura", dfpStruct)
                .build();

        InterstitialAd.load(this,
                getString(R.string.dfp_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // The callback parameter hides the activity field of the same name, so the
                        // outer instance is named explicitly.
                        CategoryActivity.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // No parameter hides the field here, so this clears the activity field and
                        // scheduleInterstitial then shows nothing.
                        interstitialAd = null;
                    }
                });
    }

    public final void setupToolbar() {
        // The toolbar is looked up directly because it is not one of the bound fields.
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24px_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        etSearch.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Light_0.ttf"));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void setStatusBarColor(int color) {
        Window window = getWindow();
        // The translucent-status flag is cleared and system-bar drawing is enabled, since
        // setStatusBarColor has no visible effect without these window flags.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void loadBackgroundPalette(int background) {
        try {
            // The whole drawable is decoded; if that runs out of memory, the status bar falls back
            // to the primaryDark color.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), background);
            Palette.from(bitmap)
                    .generate(this::applyPaletteColor);
        } catch (OutOfMemoryError e) {
            setStatusBarColor(ContextCompat.getColor(this, R.color.primaryDark));
        }
    }

    private void applyPaletteColor(Palette palette) {

        // The vibrant swatch wins over the muted one; if neither exists, the status bar keeps its
        // current color.
        if (palette.getVibrantSwatch() != null) {
            setStatusBarColor(palette.getVibrantSwatch().getRgb());
        } else if (palette.getMutedSwatch() != null) {
            setStatusBarColor(palette.getMutedSwatch().getRgb());
        }
    }

    private void openSearch(View view) {
        Utils.hideKeyboardFromActivity(this);
        // Clearing the field runs the text watcher with length 0, which hides the clear button
        // again.
        etSearch.setText(null);
        presenter.loadLastSearch(getApplicationContext());
        shadowView.setVisibility(View.VISIBLE);
        Utils.hideKeyboardFromActivity(this);
        cvSearch.setVisibility(View.VISIBLE);
        presenter.refreshView();
    }

    private void showSearchBar(View view) {
        // The field is made focusable in touch mode before focus is requested; the keyboard is
        // then hidden, so the user starts with the recent search list.
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        shadowView.setVisibility(View.VISIBLE);
        Utils.hideKeyboardFromActivity(this);
        cvSearch.setVisibility(View.VISIBLE);
        presenter.loadLastSearch(getApplicationContext());
        closeSearchBar.setVisibility(View.VISIBLE);
    }

    private void closeSearch(View view) {
        // Unlike hideResults, this also empties the field and hides the search bar itself, then
        // asks the presenter to redraw.
        Utils.hideKeyboard(this);
        etSearch.setText(null);
        shadowView.setVisibility(View.GONE);
        cvSearch.setVisibility(View.GONE);
        cvResult.setVisibility(View.GONE);
        presenter.refreshView();
    }

    private void hideResults(View view) {
        Utils.hideKeyboard(this);
        cvResult.setVisibility(View.GONE);
        shadowView.setVisibility(View.GONE);
    }

    private void showResults(View view) {
        // Reopens the result card with whatever adapter recyclerView last received.
        cvResult.setVisibility(View.VISIBLE);
        shadowView.setVisibility(View.VISIBLE);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action with more than 2 characters counts; "ab" is ignored and
        // the field keeps its text.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (etSearch.getText().toString().length() > 2) {
                // The query is stored as a recent search under the presenter's current category
                // before the main list is filtered.
                Utils.addRecentSearchForIndex(this, presenter.getCategory(), etSearch.getText().toString());
                submitSearch();
                cvResult.setVisibility(View.GONE);
                shadowView.setVisibility(View.GONE);
            }
        }
        // Returning false leaves the event unconsumed, so the keyboard's default handling still
        // runs.
        return false;
    }

    private void onSortClick(View view) {
        presenter.showSortMode();
    }

    private void openProductDetails(List<? extends Product> products, int position) {
        Intent intent = new Intent(this, DetailsActivity.class);
        // Only the product id travels to the details screen; request code 48 makes
        // onActivityResult schedule the ad on return.
        intent.putExtra("product", products.get(position).getId());
        startActivityForResult(intent, 48);

        // The opened product's name is stored as a recent search, so it appears in later recent
        // search lists.
        Utils.addRecentSearchForIndex(getApplicationContext(), presenter.getCategory(), products.get(position).getName());

        etSearch.setText(null);
        cvResult.setVisibility(View.GONE);
        cvSearch.setVisibility(View.GONE);
        Utils.logDebug("CategoryActivity->", "actionId: " + position);
    }

    public final void submitSearch() {
        // The query is trimmed before filtering, so "  ser " filters by "ser".
        String query = etSearch.getText().toString().trim();
        // Filtering runs before sorting, and the adapter is refreshed after both.
        presenter.filterProducts(query);
        presenter.sortAndShow();
        productsAdapter.notifyDataSetChanged();
        Utils.hideKeyboard(this);
    }

    /**
     * Called when a recent search entry is tapped.
     */
    private void performSearch(String query) {
        if (query.length() > 2) {
            presenter.filterProducts(query);
            presenter.sortAndShow();
            productsAdapter.notifyDataSetChanged();
            Utils.hideKeyboard(this);
            cvSearch.setVisibility(View.GONE);
            cvResult.setVisibility(View.GONE);
            shadowView.setVisibility(View.GONE);
        } else {
            // A short query is put into the field with the cursor at its end; this runs the text
            // watcher, so a one-character query reloads recent searches and a two-character one
            // changes nothing.
            etSearch.setText(query);
            etSearch.setSelection(query.length());
        }
    }

    @Override
    public void showCategory(int category) {

        int newCategory;
        // A category passed in the starting intent overrides the argument; if extras exist but
        // have no "category" key, 1 is used.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            newCategory = extras.getInt("category", 1);
        } else {
            newCategory = category;
        }

        int backgroundResID;
        // Defaults to the first category, so a number outside 1 to 9 shows that label and image
        // while loadCategory still receives the original number.
        categoryLabel = R.string.category_label_vegetables;
        categoryKey = "warzywa";
        backgroundResID = R.drawable.menu_warzywa;
        // For example, category 5 gives the meat label, key "mieso_ryby" and the menu_mieso
        // background.
        switch (newCategory) {
            case 1:
                categoryLabel = R.string.category_label_vegetables;
                categoryKey = "warzywa";
                backgroundResID = R.drawable.menu_warzywa;
                break;
            case 2:
                categoryLabel = R.string.category_label_fruits;
                categoryKey = "owoce";
                backgroundResID = R.drawable.menu_owoce;
                break;
            case 3:
                categoryLabel = R.string.category_label_grain_products;
                categoryKey = "produkty_zbozowe";
                backgroundResID = R.drawable.menu_zbozowe;
                break;
            case 4:
                categoryLabel = R.string.category_label_dairy;
                categoryKey = "nabial";
                backgroundResID = R.drawable.menu_nabial;
                break;
            case 5:
                categoryLabel = R.string.category_label_meat;
                categoryKey = "mieso_ryby";
                backgroundResID = R.drawable.menu_mieso;
                break;
            case 6:
                categoryLabel = R.string.category_label_candy;
                categoryKey = "slodycze";
                backgroundResID = R.drawable.menu_slodycze;
                break;
            case 7:
                categoryLabel = R.string.category_label_drinks;
                categoryKey = "napoja_alkohole";
                backgroundResID = R.drawable.menu_napoje;
                break;
            case 8:
                categoryLabel = R.string.category_label_ready_meals;
                categoryKey = "dania_gotowe";
                backgroundResID = R.drawable.menu_gotowe;
                break;
            case 9:
                categoryLabel = R.string.category_label_other;
                categoryKey = "inne";
                backgroundResID = R.drawable.menu_inne;
                break;
        }

        try {
            ivToolbarBackground.setImageResource(backgroundResID);
        } catch (OutOfMemoryError e) {
            Utils.logDebug("CategoryActivity->", "inCatch");
            imageLoader.displayImage("drawable://" + backgroundResID, ivToolbarBackground);
        }
        loadBackgroundPalette(backgroundResID);
        tvTitle.setText(categoryLabel);
        TrafficUtils.trackPageView(this, categoryKey);
        // Loading the products is the last step, after the label, key and tracking are set.
        presenter.loadCategory(newCategory);
    }

    @Override
    public void showProducts(@NotNull List<? extends ProductListItem> products, int category) {
        // A new adapter is built on every call and given the current categoryKey, so showCategory
        // must have run first.
        productsAdapter = new ProductsListAdapter(this, this, products, category, categoryKey);
        lvProducts.setLayoutManager(new LinearLayoutManager(this));
        lvProducts.setAdapter(productsAdapter);
        lvProducts.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSortedProducts(@NotNull List<? extends ProductListItem> products, int category) {
        productsAdapter = new ProductsListAdapter(this, this, products, category, categoryKey);
        lvProducts.setLayoutManager(new LinearLayoutManager(this));
        lvProducts.setAdapter(productsAdapter);
        lvProducts.getAdapter().notifyDataSetChanged();
        // After a re-sort, the list jumps back to the first row.
        lvProducts.scrollToPosition(0);
    }

    @Override
    public void showSearchResults(@NotNull List<? extends Product> results, String query) {
        // For an empty result, only the empty view is shown; the result card keeps its current
        // visibility and adapter.
        emptyView.setVisibility(View.GONE);
        if (results.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            cvResult.setVisibility(View.VISIBLE);
            // A tapped row opens details for the item at that position in this same results list.
            resultAdapter = new ListResultAdapter(this, results, position -> openProductDetails(results, position));
            recyclerView.setAdapter(resultAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    @Override
    public void showLastSearch(@NotNull String[] last) {
        cvResult.setVisibility(View.VISIBLE);
        // A tapped entry is passed to performSearch, which either filters the list or puts the
        // text back into the field.
        storyAdapter = new ListStoryAdapter(this, last, query -> performSearch(query));
        recyclerView.setAdapter(storyAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void onSortByNameAsc(Dialog dialog, View view) {
        TrafficUtils.trackEvent(this, categoryKey, "klik", "sortowanie", categoryKey + "_klik_sortowanie");
        // Sort mode codes: 0 name ascending, 1 name descending, 2 calories ascending, 3 calories
        // descending; they match the checkbox switch in showSortModeLabel.
        presenter.setSortMode(0);
        presenter.sortAndShow();
        dialog.dismiss();
    }

    /**
     * All four handlers send the same tracking event and differ only in the sort mode code.
     */
    private void onSortByNameDesc(Dialog dialog, View view) {
        TrafficUtils.trackEvent(this, categoryKey, "klik", "sortowanie", categoryKey + "_klik_sortowanie");
        presenter.setSortMode(1);
        presenter.sortAndShow();
        dialog.dismiss();
    }

    private void onSortByCaloriesAsc(Dialog dialog, View view) {
        TrafficUtils.trackEvent(this, categoryKey, "klik", "sortowanie", categoryKey + "_klik_sortowanie");
        presenter.setSortMode(2);
        presenter.sortAndShow();
        dialog.dismiss();
    }

    private void onSortByCaloriesDesc(Dialog dialog, View view) {
        TrafficUtils.trackEvent(this, categoryKey, "klik", "sortowanie", categoryKey + "_klik_sortowanie");
        presenter.setSortMode(3);
        presenter.sortAndShow();
        dialog.dismiss();
    }

    @SuppressLint("InflateParams")
    @Override
    public void showSortModeLabel(int sortMode) {
        final Dialog dialog = new Dialog(this);
        // The title feature is requested before setContentView, because window features cannot be
        // requested after content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside does not dismiss the dialog, so it closes only through a sort choice or
        // back.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_sort);
        LinearLayout llNameAsc = dialog.findViewById(R.id.ds_ll_name_asc);
        LinearLayout llNameDesc = dialog.findViewById(R.id.ds_ll_name_desc);
        LinearLayout llCaloriesAsc = dialog.findViewById(R.id.ds_ll_calories_asc);
        LinearLayout llCaloriesDesc = dialog.findViewById(R.id.ds_ll_calories_desc);
        ImageView ivNameAsc = dialog.findViewById(R.id.ds_iv_name_asc);
        ImageView ivNameDesc = dialog.findViewById(R.id.ds_iv_name_desc);
        ImageView ivCaloriesAsc = dialog.findViewById(R.id.ds_iv_calories_asc);
        ImageView ivCaloriesDesc = dialog.findViewById(R.id.ds_iv_calories_desc);

        ivNameAsc.setImageResource(R.drawable.checkbox_unchecked);
        ivNameDesc.setImageResource(R.drawable.checkbox_unchecked);
        ivCaloriesAsc.setImageResource(R.drawable.checkbox_unchecked);
        ivCaloriesDesc.setImageResource(R.drawable.checkbox_unchecked);

        // The current mode gets the checked box; any code other than 0 to 3 leaves every box
        // unchecked.
        switch (sortMode) {
            case 0:
                ivNameAsc.setImageResource(R.drawable.checkbox_checked);
                break;
            case 1:
                ivNameDesc.setImageResource(R.drawable.checkbox_checked);
                break;
            case 2:
                ivCaloriesAsc.setImageResource(R.drawable.checkbox_checked);
                break;
            case 3:
                ivCaloriesDesc.setImageResource(R.drawable.checkbox_checked);
                break;
            default:
                break;
        }

        llNameAsc.setOnClickListener(view -> onSortByNameAsc(dialog, view));
        llNameDesc.setOnClickListener(view -> onSortByNameDesc(dialog, view));
        llCaloriesAsc.setOnClickListener(view -> onSortByCaloriesAsc(dialog, view));
        llCaloriesDesc.setOnClickListener(view -> onSortByCaloriesDesc(dialog, view));

                dialog.show();
    }

    public final void scheduleInterstitial(Long delay) {

        // The flag is set when the ad is scheduled, not when it is shown, and nothing in this
        // class resets it, so at most one ad is ever scheduled.
        Boolean isShowedAd = preferences.getBoolean("pl.zenteno.android.tabelakalorii.PREF_IS_SHOWED_AD", false);
        if (interstitialAd != null && !isShowedAd) {
            // The Handler is created on the main thread, so the ad is shown on the main thread
            // after the delay.
            Handler handler = new Handler();
            handler.postDelayed(this::showInterstitialAd, delay);
            preferences.edit().putBoolean("pl.zenteno.android.tabelakalorii.PREF_IS_SHOWED_AD", true).apply();
        }
    }

    private void showInterstitialAd() {
        // Reads the field when the delay ends, not when the show was scheduled.
        interstitialAd.show(this);
    }
}
