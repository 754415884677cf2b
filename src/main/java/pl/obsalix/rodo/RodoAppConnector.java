/*
 * Process-wide singleton through which the host app configures and drives the consent screens.
 * init stores the context and params, pushes the stored consent to the agreement listener,
 * initializes Kotpref and registers with DynamicDataManager. The other instance methods
 * dereference those fields, so init must run first. Static starters build RodoActivity intents
 * whose view type, color and result-flag extras RodoActivity.handleIntent reads. Consent queries
 * delegate to the RodoPreferenceManager singleton, and board updates arriving through update may
 * open the dynamic view.
 */
package pl.obsalix.rodo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.Pair;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import com.chibatching.kotpref.Kotpref;

import pl.obsalix.rodo.dynamic.BoardData;
import pl.obsalix.rodo.dynamic.DynamicBoardListener;
import pl.obsalix.rodo.dynamic.DynamicDataManager;
import pl.obsalix.rodo.dynamic.KeywordsData;

public enum RodoAppConnector implements DynamicBoardListener {
    INSTANCE;

    private static final String LOGGER_KEY = "RodoAppConnector";

    private Context context;
    /**
     * Holds the state, client, color, listeners and enabled flag. updateRodoState and
     * updateRodoClient change it in place, and later reads see the change.
     */
    private RodoAppConnectorParams params;

    public enum RodoState {
        PARTNERS_ANALYTICS(1),
        ANALYTICS(2),
        POCZTA_INT(3),
        PARTNERS_ANALYTICS_PROFILING(4),
        PARTNERS_ANALYTICS_PROFILING_ASSISTANT(5),
        POCZTA_INT_ASSISTANT(6),
        ANALYTICS_ASSISTANT(7),
        PARTNERS_ANALYTICS_ASSISTANT(8)
        ;

        RodoState(int stateId) {
            this.stateId = stateId;
        }

        final int stateId;

        public int getStateId() {
            return stateId;
        }

        @Nullable
        public static RodoState getRodoState(int stateId) {
            RodoState retState = null;
            final RodoState[] rodoStates = RodoState.values();
            for (RodoState rodoState : rodoStates) {
                if (rodoState.stateId == stateId) {
                    retState = rodoState;
                }
            }
            return retState;
        }

        /**
         * True only for ANALYTICS and POCZTA_INT; their assistant variants return false.
         */
        public boolean withOnlyAnalyticsToAccept() {
            return this == ANALYTICS || this == POCZTA_INT;
        }
    }

    /**
     * Each client carries a URL path prefix, which is empty for OBSALIX, and its own default
     * keyword data.
     */
    public enum RodoClient {
        OBSALIX(
        		"",
                new KeywordsData("Example Media sp. z o.o. sp. k.",
                        "ul. Przykładowa 1, 00-001 Miasto",
                        "000001",
                        "0000000000")),
        ZENTENO(
                "/zenteno",
                new KeywordsData("Sample Mobile Sp. z o.o. Sp. k.",
                        "ul. Testowa 2, 00-002 Miasto",
                        "0000000002",
                        "000-000-00-0"));

        RodoClient( String urlPrefix, KeywordsData defaultKeywordsData) {
            this.urlPrefix = urlPrefix;
            this.defaultKeywordsData = defaultKeywordsData;
        }

        private final String urlPrefix;
        private final KeywordsData defaultKeywordsData;

        public KeywordsData getDefaultKeywordsData() {
            return defaultKeywordsData;
        }

        public String getUrlPrefix() {
            return urlPrefix;
        }

        /**
         * Drops the leading slash, so "/zenteno" gives "zenteno"; an empty prefix gives null.
         */
        @Nullable
        public String getPathChunk() {
            return urlPrefix.isEmpty() ? null : urlPrefix.substring(1);
        }

    }

    /**
     * Use this method at the very beginning of app life.
     *
     * @param context Context of parent app
     */
    public void init(@NonNull Context context, @NonNull RodoAppConnectorParams params) {
        this.context = context;
        this.params = params;

        // Runs before Kotpref and dynamic-data setup, so the agreement listener gets the stored
        // profiling flag and consent string as soon as init is called.
        onAgreementChange();

        Kotpref.INSTANCE.init(context);
        initDynamicData();
    }

    private void initDynamicData() {
        // Registers this instance as the board listener; update below is the callback it
        // implements.
        DynamicDataManager.INSTANCE.register(this, getParentAppPackageName(), params.getClient());
    }

    public static boolean startRodoActivityForResult(Activity activity, ActivityResultLauncher<Intent> activityResultLauncher ) {
        // Returns true only when the splash was launched because the stored consents do not cover
        // the current state. Example: on a fresh install with ANALYTICS, analytics defaults to
        // checked, so nothing launches and false is returned.
        final RodoState rodoState = INSTANCE.getRodoState();
        final RodoPreferenceManager rodoPreferenceManager = RodoPreferenceManager.getInstance(activity);
        final boolean accepted = rodoPreferenceManager.isAcceptedFor(rodoState);
        if (!accepted) {
            startRodoActivityForSplash(activity, activityResultLauncher);
            return true;
        }
        return false;
    }

    private static void startRodoActivityForSplash(Activity activity, ActivityResultLauncher<Intent>  activityResultLauncher) {
        final Intent intent = new Intent(activity, RodoActivity.class);
        intent.putExtra("view_color_key", INSTANCE.params.getColor());
        // Makes RodoActivity set RESULT_OK up front, so any close other than a cancel reports OK.
        intent.putExtra("is_started_for_result", true);
        boolean isCheckboxChanged = RodoPreferenceManager.getInstance(activity).isCheckboxChanged();
        // A user who has already changed checkboxes gets SPLASH_ENABLE_ALL_VIEW instead of the
        // plain accept splash.
        intent.putExtra("view_type_key", isCheckboxChanged ? ViewType.SPLASH_ENABLE_ALL_VIEW : ViewType.SPLASH_ACCEPT_VIEW);


        activityResultLauncher.launch(intent);
    }

    public static void startRodoSettingsScreenActivity(Activity activity) {
        final Intent intent = new Intent(activity, RodoActivity.class);
        intent.putExtra("view_type_key", ViewType.SETTINGS_VIEW);
        intent.putExtra("view_color_key", INSTANCE.params.getColor());
        // No result is expected here, so RodoActivity leaves its result as it is.
        intent.putExtra("is_started_for_result", false);

        activity.startActivity(intent);
    }

    public static void startRodoSettingsScreenActivityForResult(Activity activity, ActivityResultLauncher<Intent>  activityResultLauncher) {
        final Intent intent = new Intent(activity, RodoActivity.class);
        intent.putExtra("view_type_key", ViewType.SETTINGS_VIEW);
        intent.putExtra("view_color_key", INSTANCE.params.getColor());
        intent.putExtra("is_started_for_result", true);

        activityResultLauncher.launch(intent);
    }

    public static void startRodoDynamicBoardScreenActivity(Context context, BoardData boardData) {
        final Intent intent = new Intent();
        intent.setClass(context, RodoActivity.class);

        intent.putExtra("view_type_key", ViewType.DYNAMIC_VIEW);
        intent.putExtra("view_color_key", INSTANCE.params.getColor());
        intent.putExtra("is_started_for_result", false);
        intent.putExtra("dynamic_board_data", boardData);

        // NEW_TASK allows starting from a non-activity context such as the one saved by init.
        // CLEAR_TOP with SINGLE_TOP reuses a RodoActivity already on top, which then receives
        // onNewIntent and reloads with this board.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP
        );

        context.startActivity(intent);
    }

    public void dynamicBoardAppReadiness(boolean active) {
        DynamicDataManager.INSTANCE.setActive(active);
    }

    public Pair<String, String> getDFPKeyword() {
        return new Pair<>(
                "rodo",
                RodoPreferenceManager.getInstance(context).getDfpKeywordValue()
        );
    }

    /**
     * Check is analytics service enabled by user or not
     *
     * @return true if analytics is accepted, otherwise false
     */
    public boolean isAnalyticsEnabled() {
        final RodoPreferenceManager preferenceManager = RodoPreferenceManager.getInstance(context);
        return preferenceManager.isAnalyticsChecked();
    }

    public boolean isVoiceAssistantEnabled() {
        final RodoPreferenceManager preferenceManager = RodoPreferenceManager.getInstance(context);
        return preferenceManager.isVoiceAssistantChecked();
    }

    public void setVoiceAssistantEnabled(boolean enabled) {
        final RodoPreferenceManager preferenceManager = RodoPreferenceManager.getInstance(context);
        preferenceManager.setVoiceAssistantChecked(enabled);

        // Notifies the listener so that the new va flag reaches it; the flag appears in the
        // consent string only for assistant states.
        onAgreementChange();
    }

    /**
     *  Get current locale in outsourcing partners format
     *
     *  @return en If enabled and user language is not Polish, otherwise null
     */
    @Nullable
    public String getLocale() {
        // Example: with params enabled and default language "de" this returns "en"; with "pl", or
        // with params disabled, it returns null.
        if (!params.getEnabled()) {
            return null;
        }
        final String userLang = Locale.getDefault().getLanguage();
        final String polishLang = "pl";

        return userLang.equals(polishLang) ? null : "en";
    }

    /**
     * Use this method to get the Adocean keyword.
     *
     * @return Adocean keyword value
     */
    public String getAdoceanKeyword() {
        final RodoPreferenceManager preferenceManager = RodoPreferenceManager.getInstance(context);
        return preferenceManager.getRodoKeyword();
    }

    /**
     * Use this method to get the KeywordsData.
     *
     * @return KeywordsData
     */
    public KeywordsData getKeywordsData() {
        return DynamicDataManager.INSTANCE.getKeywords();
    }

    /**
     * Should be called when user decides about consent settings. This will trigger update
     * of {@link AgreementChangeListener} callbacks.
     */
    public void onAgreementChange() {
        // Profiling and the consent string are read fresh from preferences for the current state,
        // so a change made through updateRodoState is reported only on the next call here.
        final AgreementChangeListener agreementChangeListener = params.getAgreementListener();
        if (agreementChangeListener != null) {
            agreementChangeListener.onProfilingChanged(RodoPreferenceManager.getInstance(context).isProfilingChecked());
            agreementChangeListener.onConsentStringChanged(RodoPreferenceManager.getInstance(context).buildStateQuery(getRodoState()));
        }
    }

    /**
     * This will return URL of Rodo regulations.
     * regulation link is not the same as privacy policy link
     * @return Rodo regulations URL
     */
    public String getRegulationsURL() {
        return new UrlManager().buildRegulationsUrl();
    }


    private String getParentAppPackageName() {
        return context.getPackageName();
    }

    /**
     * Method for resetting stored Rodo preferences
     */
    public void resetRodoPreferences() {
        final RodoPreferenceManager preferenceManager = RodoPreferenceManager.getInstance(context);
        // Clears every stored flag, so reads fall back to their defaults; agreement listeners are
        // not notified here.
        preferenceManager.clearPreferences();
    }

    @Override
    public void update(@NotNull BoardData boardData) {
        Log.d(LOGGER_KEY, "boardData: " + boardData);
        final RodoPreferenceManager preferenceManager = RodoPreferenceManager.getInstance(context);
        // Boards are ignored until accept was clicked. The accept time is stored in seconds, so
        // with accept at 5,000 ms (stored as 5) a board stamped 4 is only marked accepted through
        // acceptBoardData. A board stamped 5 or later, or a missing accept time, opens the dynamic
        // view.
        if (preferenceManager.isAcceptClicked()) {
            final Long startTs = preferenceManager.getAcceptTimestamp();
            if (startTs == null || boardData.getTimestamp() >= startTs) {
                startRodoDynamicBoardScreenActivity(context, boardData);
            } else {
                DynamicDataManager.INSTANCE.acceptBoardData(boardData);
            }
        }
    }

    /**
     * This will return RodoState of application choosen.
     *
     * @return RodoState enum
     */
    public RodoState getRodoState() {
        return params.getState();
    }


    /**
     * This will return RodoTrafficListener of application choosen.
     *
     * @return RodoTrafficListener interface
     */
    public RodoTrafficListener getRodoTrafficListener() {
        return params.getTrafficListener();
    }

    /**
     * This will return RodoClient of application choosen.
     *
     * @return RodoClient enum
     */
    public RodoClient getRodoClient() {
        return params.getClient();
    }

    /**
     * This will set new RodoState.
     *
     * @param newState new RodoState
     */
    public void updateRodoState(RodoState newState) {
        // Does not call onAgreementChange; callers that want the listener updated must call it
        // themselves.
        params.setState(newState);
    }

    /**
     * This will set new RodoClient.
     *
     * @param newClient new RodoClient
     */
    public void updateRodoClient(RodoClient newClient) {
        // Later URLs built in RodoActivity use the new client.
        params.setClient(newClient);
    }
}
