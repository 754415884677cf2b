/*
 * Runs the main screen: a search field whose text goes to the injected presenter for suggestions
 * or results, a grid of category tiles that open a category screen, and links to the own-dish and
 * settings screens. The presenter answers through showLastSearch, showProducts, showProductItems
 * and showProductCount, and each of these swaps an adapter and toggles view visibility. onCreate
 * must inject, pick the database name column for the device language, bind views and attach the
 * presenter before it starts the consent flow. Ads load only after that flow reports OK or is not
 * started, and the interstitial is shown at most once per onCreate, after a return from the
 * details screen.
 */
package pl.zenteno.android.tabelakalorii.ui.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import pl.obsalix.msb.core.MobileServicesBridge;
import pl.obsalix.rodo.RodoAppConnector;
import pl.zenteno.android.mobinst.MobinstTracker;
import pl.zenteno.android.tabelakalorii.R;
import pl.zenteno.android.tabelakalorii.database.DatabaseHandler;
import pl.zenteno.android.tabelakalorii.helpers.TrafficUtils;
import pl.zenteno.android.tabelakalorii.helpers.Utils;
import pl.zenteno.android.tabelakalorii.model.Product;
import pl.zenteno.android.tabelakalorii.model.ProductListItem;
import pl.zenteno.android.tabelakalorii.root.App;
import pl.zenteno.android.tabelakalorii.root.AppComponent;
import pl.zenteno.android.tabelakalorii.ui.category.CategoryActivity;
import pl.zenteno.android.tabelakalorii.ui.details.DetailsActivity;
import pl.zenteno.android.tabelakalorii.ui.own_dish.OwnDishActivity;
import pl.zenteno.android.tabelakalorii.ui.setting.SettingActivity;

public class MainActivity extends AppCompatActivity implements MainContract.View {

    /**
     * Null until onCreate calls inject, so no method that uses it may run before that.
     */
    @Inject
    public MainContract.Presenter presenter;

    {

        // Registration happens while the activity is being constructed because
        // registerForActivityResult must be called before the activity is started; the result is
        // routed to onRodoResult.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult()
                , this::onRodoResult);
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast; the starting value 0
     * makes the first root-level back press always show the toast.
     */
    public long lastBackPressTime = 0;

    @BindView(R.id.main_sv)
    ScrollView svButtons;

    @BindView(R.id.search_cv_result)
    CardView cvSearch;

    @BindView(R.id.search_rl_result)
    RecyclerView recyclerView;

    @BindView(R.id.main_lv_products)
    RecyclerView lvProducts;

    @BindView(R.id.close_search)
    ImageView closeSearch;

    @BindView(R.id.search_icon)
    ImageView searchIcon;

    @BindView(R.id.main_rl_own_dish)
    RelativeLayout rlOwnDish;

    @BindView(R.id.main_rl_setting)
    RelativeLayout rlSettings;

    @BindView(R.id.empty_view)
    TextView emptyView;

    @BindView(R.id.owndish_product_sum)
    TextView tvOwnDishCount;

    @BindView(R.id.ll_produkt_circle)
    LinearLayout produktCircle;

    @BindView(R.id.main_iv_back)
    FrameLayout ivBack;

    @BindView(R.id.clear_text)
    ImageView clearText;

    @BindView(R.id.main_et_search)
    EditText etSearch;

    @BindView(R.id.shadow_view)
    ImageView shadowView;

    @BindView(R.id.progressFrameLayout)
    FrameLayout progressFrameLayout;

    public ListResultAdapter resultAdapter;
    public ListStoryAdapter storyAdapter;
    public ProductsListAdapter productsAdapter;
    /**
     * Set by the load callback on success and set back to null on failure; showAdAfterDelay reads
     * it to decide whether to schedule a show.
     */
    public InterstitialAd interstitialAd;
    public Toast backToast;
    public InputMethodManager inputMethodManager;
    public SharedPreferences preferences;
    /**
     * Final because it is assigned once, in the instance initializer above.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Clearing the text fires the TextWatcher with empty text, which hides the clear button, then
     * recent searches are requested for the suggestion card.
     */
    private void onClearTextClick(final View v){
        etSearch.setHint(getString(R.string.hint_set_more_symbols));
        etSearch.setText(null);
        presenter.loadLastSearch(getApplicationContext());
        shadowView.setVisibility(View.VISIBLE);
    }

    private void onBackClick(final View v){
        resetSearch();
    }

    /**
     * A search is committed only for more than 2 characters; returning false leaves the key event
     * unconsumed.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event){
        if (actionId == EditorInfo.IME_ACTION_SEARCH && etSearch.getText().toString().length() > 2) {
            Utils.addRecentSearch(this, etSearch.getText().toString());
            applySearchQuery(etSearch.getText().toString());
            cvSearch.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * Returns to the category grid but keeps the typed text.
     */
    private void onCloseSearchClick(final View v){
        Utils.hideKeyboard(this);
        closeSearch.setVisibility(View.GONE);
        cvSearch.setVisibility(View.GONE);
        searchIcon.setVisibility(View.VISIBLE);
        shadowView.setVisibility(View.GONE);
        svButtons.setVisibility(View.VISIBLE);
        lvProducts.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Tapping the dimming overlay dismisses the suggestion card without clearing the field.
     */
    private void onShadowClick(final View v){
        cvSearch.setVisibility(View.GONE);
        shadowView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        etSearch.setHint(getString(R.string.hint_search));
    }

    /**
     * Each tap reloads recent searches into the suggestion card.
     */
    private void onSearchFieldClick(final View v){
        etSearch.setHint(getString(R.string.hint_set_more_symbols));
        presenter.loadLastSearch(getApplicationContext());
        shadowView.setVisibility(View.VISIBLE);
    }

    private void onOwnDishClick(final View v){
        TrafficUtils.trackEvent(this, "ekran_glowny", "klik", "wlasne_danie","ekran_glowny_klik_wlasne_danie");

        final Intent owndish = new Intent(this, OwnDishActivity.class);
        startActivity(owndish);
    }

    private void onSettingsClick(final View v) {
        TrafficUtils.trackEvent(this, "ekran_glowny", "klik", "ustawienia", "ekran_glowny_klik_ustawienia");

        final Intent setting = new Intent(this, SettingActivity.class);
        startActivity(setting);
    }

    /**
     * position is the adapter position, so it must index into the same list the adapter was built
     * from.
     */
    private void onProductClick(final List<? extends Product> listProducts, final int position) {
        final Intent details = new Intent(this, DetailsActivity.class);
        details.putExtra("product", listProducts.get(position).getId());
        // Request code 48 is matched in onActivityResult to schedule the interstitial on return.
        startActivityForResult(details, 48);
        Utils.addRecentSearch(getApplicationContext(), listProducts.get(position).getName());
        // This fires the TextWatcher with empty text, so the clear button is hidden as well.
        etSearch.setText(null);
        cvSearch.setVisibility(View.GONE);
        Utils.logDebug("MainActivity->", "actionId: " + position);
    }

    /**
     * Longer entries are searched at once through searchProductItems, whose results go to
     * showProductItems. Shorter ones are put in the field with the cursor at the end, so the
     * TextWatcher decides: "a" reloads recent searches, while "ab" (length 2) matches none of its
     * branches.
     */
    private void onStorySelected(final String storyText) {
        if (storyText.length() >2) {
            Utils.addRecentSearch(getApplicationContext(), storyText);
            presenter.searchProductItems(storyText);
            cvSearch.setVisibility(View.GONE);
        } else {
            etSearch.setText(storyText);
            etSearch.setSelection(storyText.length());
        }
    }

    /**
     * RESULT_OK hides the progress overlay and starts the ads; any other result closes the
     * activity.
     */
    private void onRodoResult(final  ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            progressFrameLayout.setVisibility(View.GONE);
            onAdsReady();

        } else {
            finish();
        }
    }

    /**
     * Runs from the Handler after the delay and shows the ad the field holds at that moment.
     */
    private void showInterstitial() {
        interstitialAd.show(this);
    }

    /**
     * Restores the idle state: empty field, grid shown, result list and overlay hidden, default
     * hint; used by the back button and by onBackPressed.
     */
    public final void resetSearch(){
        etSearch.setText(null);
        cvSearch.setVisibility(View.GONE);
        svButtons.setVisibility(View.VISIBLE);
        lvProducts.setVisibility(View.GONE);
        shadowView.setVisibility(View.GONE);
        etSearch.setHint(getString(R.string.hint_search));
    }

    /**
     * A non-empty query switches to the result list and close button and asks for full items,
     * which arrive in showProductItems; an empty one restores the grid and search icon.
     */
    public final void applySearchQuery(String searchQuery){

        Utils.hideKeyboard(MainActivity.this);
        shadowView.setVisibility(View.GONE);
        if (searchQuery.length() > 0){
            svButtons.setVisibility(View.GONE);
            lvProducts.setVisibility(View.VISIBLE);
            closeSearch.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.GONE);
            presenter.searchProductItems(searchQuery);
        } else {
            closeSearch.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);
            svButtons.setVisibility(View.VISIBLE);
            lvProducts.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after ButterKnife.bind, because the view fields are null until then.
     */
    public final void bindListeners() {


        clearText.setOnClickListener(this::onClearTextClick);


        ivBack.setOnClickListener(this::onBackClick);

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every change shows the overlay and clear button first; the branches below then
                // adjust.
                shadowView.setVisibility(View.VISIBLE);
                clearText.setVisibility(View.VISIBLE);
                etSearch.setHint(getString(R.string.hint_set_more_symbols));

                // decide on the whole text, not on the number of characters just changed
                if (s.length() > 2) {

                    // For example "app" (3 characters) asks for live suggestions, which come back
                    // through showProducts.
                    presenter.searchProducts(s.toString());

                } else if (s.length() < 2 && s.length() > 0) {

                    // Exactly one character loads recent searches; a length of exactly 2 matches
                    // no branch, so the card keeps what it shows.
                    presenter.loadLastSearch(getApplicationContext());

                } else if (s.length() ==0 ) {

                    // Empty text hides the clear button, but the overlay set visible above stays.
                    clearText.setVisibility(View.GONE);
                }

            }

            public void afterTextChanged(Editable s) {

            }
        });



        etSearch.setOnEditorActionListener(this::onSearchEditorAction);

        closeSearch.setOnClickListener(this::onCloseSearchClick);


        shadowView.setOnClickListener(this::onShadowClick);


        etSearch.setOnClickListener(this::onSearchFieldClick);
        rlOwnDish.setOnClickListener(this::onOwnDishClick);
        rlSettings.setOnClickListener(this::onSettingsClick);
    }

    public final void initSearchView(){
        // Kept in a field; the keyboard itself is hidden through Utils.hideKeyboard in the shown
        // code.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // createFromAsset throws a RuntimeException if this asset cannot be loaded.
        final Typeface fontLight = Typeface.createFromAsset(getAssets(), "Roboto-Light_0.ttf");
        etSearch.setTypeface(fontLight);

    }

    /**
     * Fills presenter through the app component; must come before any presenter call.
     */
    public void inject(AppComponent appComponent) {
        appComponent.injectMainActivity(this);
    }

    @Override
    public void showLastSearch(@NotNull String[] lastSearches) {
        cvSearch.setVisibility(View.VISIBLE);
        storyAdapter = new ListStoryAdapter(this, lastSearches, this::onStorySelected);
        recyclerView.setAdapter(storyAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showProducts(@NotNull List<? extends Product> productsList, String searchString) {
        // An empty result falls back to recent searches, so the card never shows an empty result
        // list.
        if (productsList.isEmpty()) {

            presenter.loadLastSearch(getApplicationContext());
        } else {

            cvSearch.setVisibility(View.VISIBLE);
            // The click lambda captures this same list, so the adapter position indexes the list
            // the adapter was built from.
            resultAdapter = new ListResultAdapter(this, productsList, (index) -> onProductClick(productsList, index));

            recyclerView.setAdapter(resultAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    @Override
    public void showProductItems(@NotNull List<? extends ProductListItem> productsList){
        if (productsList != null) {
            shadowView.setVisibility(View.GONE);
            svButtons.setVisibility(View.GONE);
            lvProducts.setVisibility(View.VISIBLE);
            closeSearch.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.GONE);

            Utils.hideKeyboard(this);
            etSearch.setHint(getString(R.string.hint_search));
            productsAdapter = new ProductsListAdapter(this, this, productsList);
            lvProducts.setLayoutManager(new LinearLayoutManager(this));
            lvProducts.setAdapter(productsAdapter);
            productsAdapter.notifyDataSetChanged();
        }
    }

    public final void loadBanner() {
        // The banner view becomes visible only once onAdLoaded fires.
        final AdManagerAdView mAdView = findViewById(R.id.publisherAdView);
        // The consent library supplies the targeting key and value pair.
        final Pair<String, String> dfpKeyword = RodoAppConnector.INSTANCE.getDFPKeyword();
        // Targets the request with the keyword pair plus a "struktura" value chosen by
        // isHmsAvailable.
        final AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder()
                .addCustomTargeting(dfpKeyword.first, dfpKeyword.second)
                .addCustomTargeting("struktura", MobileServicesBridge.INSTANCE.isHmsAvailable() ? "hms" : "gms")
                .build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Uses the same targeting as the banner; the loaded ad is stored in interstitialAd, and a
     * failure clears it so showAdAfterDelay skips the show.
     */
    public final void loadInterstitial() {
        final Pair<String, String> dfpKeyword = RodoAppConnector.INSTANCE.getDFPKeyword();
        final AdManagerAdRequest request = new AdManagerAdRequest.Builder()
                .addCustomTargeting(dfpKeyword.first, dfpKeyword.second)
                .addCustomTargeting("struktura", MobileServicesBridge.INSTANCE.isHmsAvailable() ? "hms" : "gms")
                .build();
        final String interstitialAdId = getString(R.string.dfp_interstitial_id);
        InterstitialAd.load(this
                , interstitialAdId
                , request
                , new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        MainActivity.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        MainActivity.this.interstitialAd = null;
                    }
                });
    }

    /**
     * Reached from onCreate when the consent flow was not started, or from onRodoResult on
     * RESULT_OK.
     */
    public final void onAdsReady() {
        MobinstTracker.trackEvent(getApplicationContext());
        loadInterstitial();
        loadBanner();
    }

    /**
     * The flag is written when the show is scheduled, not when it happens. Example: two returns
     * from details, the first posts the show after 250 ms and sets the flag, the second sees the
     * flag and does nothing. If no ad has loaded yet, the flag stays false, so a later return can
     * still show one.
     */
    public final void showAdAfterDelay(Long time) {
        final boolean isShowedAd = preferences.getBoolean("pl.zenteno.android.tabelakalorii.PREF_IS_SHOWED_AD", false);
        if (interstitialAd != null && !isShowedAd) {
            new Handler().postDelayed(this::showInterstitial, time);
            preferences.edit().putBoolean("pl.zenteno.android.tabelakalorii.PREF_IS_SHOWED_AD", true).apply();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 48 is the request code used by onProductClick.
        if (requestCode == 48) {
            showAdAfterDelay(250L);
        }
    }

    /**
     * Each press unwinds one layer, in this order: result list, suggestion card, back button
     * state, then exit on a second press.
     */
    @Override
    public void onBackPressed() {
        etSearch.setHint(getString(R.string.hint_search));

        if (lvProducts.getVisibility() == View.VISIBLE){

            Utils.hideKeyboard(this);
            closeSearch.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.GONE);
            svButtons.setVisibility(View.VISIBLE);
            lvProducts.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);

        } else if (cvSearch.getVisibility() == View.VISIBLE) {
            etSearch.setText(null);
            cvSearch.setVisibility(View.GONE);
            shadowView.setVisibility(View.GONE);
        } else if (ivBack.getVisibility() == View.VISIBLE) {
            resetSearch();
        } else if (lastBackPressTime < System.currentTimeMillis() - 4000) {
            backToast = Toast.makeText(this, R.string.double_back,
                    Toast.LENGTH_SHORT);
            backToast.show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            if (backToast != null) {
                backToast.cancel();
            }
            finish();
        }
    }

    /**
     * Maps the tile id to a tracking path, an event name and a category number from 1 to 9; an id
     * not listed keeps the first tile's values, category 1.
     */
    public void onClick(View v) {
        int category = 1;
        String path = "warzywa";
        String event = "ekran_glowny_klik_warzywa";

        switch (v.getId()) {
            case R.id.main_rl_vegetables:
                path = "warzywa";
                event = "ekran_glowny_klik_warzywa";
                category = 1;
                break;
            case R.id.main_rl_fruits:
                path = "owoce";
                event = "ekran_glowny_klik_owoce";
                category = 2;
                break;
            case R.id.main_rl_grain_products:
                path = "produkty_zbozowe";
                event = "ekran_glowny_klik_produkty_zbozowe";
                category = 3;
                break;
            case R.id.main_rl_dairy:
                path = "nabial";
                event = "ekran_glowny_klik_nabial";
                category = 4;
                break;
            case R.id.main_rl_meat:
                path = "mieso_ryby";
                event = "ekran_glowny_klik_mieso_ryby";
                category = 5;
                break;
            case R.id.main_rl_candy:
                path = "slodycze";
                event = "ekran_glowny_klik_slodycze";
                category = 6;
                break;
            case R.id.main_rl_drinks:
                path = "napoje_i_alkohole";
                event = "ekran_glowny_klik_napoje_i_alkohole";
                category = 7;
                break;
            case R.id.main_rl_meals:
                path = "dania_gotowe";
                event = "ekran_glowny_klik_dania_gotowe";
                category = 8;
                break;
            case R.id.main_rl_others:
                path = "inne";
                event = "ekran_glowny_klik_inne";
                category = 9;
                break;
            default:
                break;
        }
        TrafficUtils.trackEvent(this, "ekran_glowny", "klik", path, event);
        TrafficUtils.sendPartialPageView(getApplicationContext());
        final Intent intent = new Intent(this, CategoryActivity.class);
        // The number chosen above goes to CategoryActivity as the "category" extra.
        intent.putExtra("category", category);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject(App.Companion.appFrom(this).getComponent());

        TrafficUtils.updateAppState(hashCode());
        TrafficUtils.trackPageView(this, "ekran_glowny");

        // Sets the static name column and offset before initDatabase, so queries use the device
        // language; any language other than "pl" and "es" gets the name_en values.
        switch (Locale.getDefault().getLanguage()) {
            case "pl":
                DatabaseHandler.nameColumn = "name";
                DatabaseHandler.columnOffset = 3;
                break;
            case "es":
                DatabaseHandler.nameColumn = "name_es";
                DatabaseHandler.columnOffset = 8;
                break;
            default:
                DatabaseHandler.nameColumn = "name_en";
                DatabaseHandler.columnOffset = 9;
                break;
        }

        setContentView(R.layout.activity_main);
        // Must precede every use of the annotated view fields below.
        ButterKnife.bind(this);
        // Stays visible until the consent flow resolves, either here or in onRodoResult.
        progressFrameLayout.setVisibility(View.VISIBLE);

        TrafficUtils.sendPartialPageView(this);

        presenter.attachView(this);
        presenter.initDatabase(getApplicationContext());

        initSearchView();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Resets the once-only interstitial flag on each creation.
        preferences.edit().putBoolean("pl.zenteno.android.tabelakalorii.PREF_IS_SHOWED_AD", false).apply();

        bindListeners();

        etSearch.clearFocus();
        final boolean startedRodo = RodoAppConnector.startRodoActivityForResult(this,
                activityResultLauncher);
        // When no consent activity was started, the ready path runs here instead of in
        // onRodoResult.
        if (!startedRodo) {
            progressFrameLayout.setVisibility(View.GONE);
            onAdsReady();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy, so it holds no view past this point.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        TrafficUtils.pauseAppState(hashCode());
        // This fires the TextWatcher, which sets the overlay visible; onResume hides it again.
        etSearch.setText(null);
        cvSearch.setVisibility(View.GONE);
        etSearch.setHint(getString(R.string.hint_search));
    }

    @Override
    public void onResume() {
        super.onResume();

        TrafficUtils.resumeAppState(hashCode());
        // Hides the overlay left visible by the TextWatcher call in onPause.
        shadowView.setVisibility(View.GONE);
        Utils.hideKeyboard(this);

        // The answer arrives in showProductCount.
        presenter.loadProductCount();
        RodoAppConnector.INSTANCE.dynamicBoardAppReadiness(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showProductCount(int productsCount) {
        // Only a positive count shows the badge; INVISIBLE hides it but keeps its layout space.
        if (productsCount > 0){

            produktCircle.setVisibility(View.VISIBLE);
            tvOwnDishCount.setText(String.valueOf(productsCount));
        } else{
            produktCircle.setVisibility(View.INVISIBLE);
        }
    }
}
