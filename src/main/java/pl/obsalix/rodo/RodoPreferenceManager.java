/*
 * Stores consent choices and click flags in the private "rodo_preferences" SharedPreferences and
 * derives values from them for the connector and the activity. One instance, created on the first
 * getInstance call, is shared, and setters write asynchronously with apply. Readers fall back to
 * defaults: analytics and own ads checked, every other flag false. Because of this, isAcceptedFor,
 * buildStateQuery and the keyword values give defined results before any choice is stored.
 */
package pl.obsalix.rodo;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

class RodoPreferenceManager {

    private static final String PREF_NAME = "rodo_preferences";
    private static final String PREF_ACCEPT_CLICKED = "accept_clicked";
    private static final String PREF_ACCEPT_TIMESTAMP_CLICKED = "accept_timestamp_clicked";
    private static final String PREF_REMIND_LATER_CLICKED = "remind_later_clicked";
    private static final String PREF_IS_CHECKBOX_CHANGED = "is_checkbox_changed";
    /**
     * The stored key strings differ from the constant names; changing them would leave existing
     * stored values unread.
     */
    private static final String PREF_AD_OWN_CHECKED = "first_checked";
    private static final String PREF_AD_PARTNERS_CHECKED = "second_checked";
    private static final String PREF_ANALYTICS_CHECKED = "third_checked";
    private static final String PREF_PROFILING_CHECKED = "profiling_checked";
    private static final String PREF_VOICE_ASSISTANT_CHECKED = "voice_assistant_checked";
    private static final String PREF_FIRST_TIME_DISPLAY = "first_time_display";

    public SharedPreferences preferences;

    public RodoPreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile RodoPreferenceManager instance;

    /**
     * Only the first caller's context opens the preferences; once the instance exists, later
     * contexts are ignored.
     */
    public static RodoPreferenceManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RodoPreferenceManager.class) {
                if (instance == null) {
                    instance = new RodoPreferenceManager(context);
                }
            }
        }
        return instance;
    }


    public void setAnalyticsChecked(boolean isChecked) {
        preferences.edit()
                .putBoolean(PREF_ANALYTICS_CHECKED, isChecked)
                .apply();
    }


    public void setAdPartnersChecked(boolean isChecked) {
        preferences.edit()
                .putBoolean(PREF_AD_PARTNERS_CHECKED, isChecked)
                .apply();
    }

    public void setAdOwnChecked(boolean isChecked) {
        preferences.edit()
                .putBoolean(PREF_AD_OWN_CHECKED, isChecked)
                .apply();
    }

    public boolean isProfilingChecked() {
        return preferences.getBoolean(PREF_PROFILING_CHECKED, false);
    }

    public void setProfilingChecked(boolean checked) {
        preferences.edit()
                .putBoolean(PREF_PROFILING_CHECKED, checked)
                .apply();
    }

    /**
     * Always sets the accept flag and stores the time in seconds, so 12,345 ms becomes 12;
     * RodoAppConnector.update compares board timestamps against this value.
     */
    public void setAcceptClicked(long ts) {
        preferences.edit()
                .putBoolean(PREF_ACCEPT_CLICKED, true)
                .putLong(PREF_ACCEPT_TIMESTAMP_CLICKED, ts / 1000)
                .apply();
    }

    /**
     * Writes the same key as markRemindLaterClicked but can also clear it.
     */
    public void setRemindLaterClicked(boolean isRemindLaterClicked) {
        preferences.edit()
                .putBoolean(PREF_REMIND_LATER_CLICKED, isRemindLaterClicked)
                .apply();
    }

    public void markRemindLaterClicked() {
        preferences.edit()
                .putBoolean(PREF_REMIND_LATER_CLICKED, true)
                .apply();
    }

    public void markCheckboxChanged() {
        preferences.edit()
                .putBoolean(PREF_IS_CHECKBOX_CHANGED, true)
                .apply();
    }

    public void setVoiceAssistantChecked(boolean isChecked) {
        preferences.edit()
                .putBoolean(PREF_VOICE_ASSISTANT_CHECKED, isChecked)
                .apply();
    }


    public void markFirstTimeDisplayed() {
        preferences.edit()
                .putBoolean(PREF_FIRST_TIME_DISPLAY, true)
                .apply();
    }


    public boolean isAcceptClicked() {
        return preferences.getBoolean(PREF_ACCEPT_CLICKED, false);
    }

    @Nullable
    public Long getAcceptTimestamp() {
        // -1 marks a missing value and maps to null, which update treats as having no lower bound.
        final long prefTs = preferences.getLong(PREF_ACCEPT_TIMESTAMP_CLICKED, -1);
        return prefTs == -1 ? null : prefTs;
    }

    public boolean isRemindLaterClicked() {
        return preferences.getBoolean(PREF_REMIND_LATER_CLICKED, false);
    }

    public boolean isAdOwnChecked() {
        return preferences.getBoolean(PREF_AD_OWN_CHECKED, true);
    }

    public boolean isAdPartnersChecked() {
        return preferences.getBoolean(PREF_AD_PARTNERS_CHECKED, false);
    }

    public boolean isAnalyticsChecked() {
        return preferences.getBoolean(PREF_ANALYTICS_CHECKED, true);
    }

    /**
     * Gives five pairs in a fixed order with "true" or "false" values. On a fresh install: adOwn
     * true, adPartners false, analytics true, profiling false, voiceAssistant false.
     */
    public List<Pair<String, String>> getConsentPairs() {
        final List<Pair<String, String>> pairs = new ArrayList<>();
        pairs.add(new Pair<>("adOwn", String.valueOf(isAdOwnChecked())));
        pairs.add(new Pair<>("adPartners", String.valueOf(isAdPartnersChecked())));
        pairs.add(new Pair<>("analytics", String.valueOf(isAnalyticsChecked())));
        pairs.add(new Pair<>("profiling", String.valueOf(isProfilingChecked())));
        pairs.add(new Pair<>("voiceAssistant", String.valueOf(isVoiceAssistantChecked())));
        return pairs;
    }

    public boolean isCheckboxChanged() {
        return preferences.getBoolean(PREF_IS_CHECKBOX_CHANGED, false);
    }

    public boolean isVoiceAssistantChecked() {
        return preferences.getBoolean(PREF_VOICE_ASSISTANT_CHECKED, false);
    }

    public void clearPreferences() {
        // Removes every key, including the accept flag and timestamp, so getAcceptTimestamp
        // returns null afterward.
        preferences.edit().clear().apply();
    }

    /**
     * Checks whether all consents required by the given state are accepted.
     */
    public boolean isAcceptedFor(RodoAppConnector.RodoState rodoState) {
        // Voice assistant consent is never required. On a fresh install ANALYTICS counts as
        // accepted because analytics defaults to true, while PARTNERS_ANALYTICS does not because
        // partners defaults to false.
        switch (rodoState) {
            case ANALYTICS:
            case ANALYTICS_ASSISTANT:
            case POCZTA_INT:
            case POCZTA_INT_ASSISTANT:
                return isAnalyticsChecked();
            case PARTNERS_ANALYTICS:
            case PARTNERS_ANALYTICS_ASSISTANT:
                return isAnalyticsChecked() && isAdOwnChecked() && isAdPartnersChecked();
            case PARTNERS_ANALYTICS_PROFILING:
            case PARTNERS_ANALYTICS_PROFILING_ASSISTANT:
                return isAnalyticsChecked() && isAdOwnChecked() && isAdPartnersChecked() && isProfilingChecked();
            default:
                return true;
        }
    }

    /**
     * Use this method to get the dfpKeyword.
     *
     * @return dfpKeyword
     */
    public String getDfpKeywordValue() {
        // Checkbox changes take priority: both ad consents give "1", own ads only "2", partners
        // only "3", neither "4". Without a checkbox change, a clicked accept gives "1" and
        // anything else gives "5".
        if (this.isCheckboxChanged()) {
            if (this.isAdOwnChecked() && this.isAdPartnersChecked()) {
                return "1";
            } else if (this.isAdOwnChecked()) {
                return "2";
            } else if (this.isAdPartnersChecked()) {
                return "3";
            } else {
                return "4";
            }
        } else if (this.isAcceptClicked()) {
            return "1";
        } else if (this.isRemindLaterClicked()) {
            return "5";
        } else if (!this.isAcceptClicked() && !this.isRemindLaterClicked()) {
            return "5";
        } else {
            return "";
        }
    }

    /**
     * Same decision as getDfpKeywordValue with a "rodo_" prefix; for example, a changed checkbox
     * with own ads only gives "rodo_2".
     */
    public String getRodoKeyword() {
        if (this.isCheckboxChanged()) {
            if (this.isAdOwnChecked() && this.isAdPartnersChecked()) {
                return "rodo_1";
            } else if (this.isAdOwnChecked()) {
                return "rodo_2";
            } else if (this.isAdPartnersChecked()) {
                return "rodo_3";
            } else {
                return "rodo_4";
            }
        } else if (this.isAcceptClicked()) {
            return "rodo_1";
        } else if (this.isRemindLaterClicked()) {
            return "rodo_5";
        } else if (!this.isAcceptClicked() && !this.isRemindLaterClicked()) {
            return "rodo_5";
        } else {
            return "";
        }
    }

    /*
    Rodo state available:
    :available RodoState {
    :an  0|1 - analytics mierzenie i raportowanie, dzienniki analityczne
    :mi  0|1 - marketing własny, informacje od serwisów grupy
    :mp  0|1 - marketing partnerów, informacje od podmiotów zewnętrznych
    :pf  0|1 - profilowanie
    :va  0|1 - voice assistant - asystent głosowy

    Example states:
    PARTNERS_ANALYTICS : {:mi 0 :mp 0 :an 0}
    POCZTA_INT || ANALYTICS : {:an 0}
    PARTNERS_ANALYTICS_PROFILING : {:mi 0 :mp 0 :an 0 :pf 0}
    PARTNERS_ANALYTICS_PROFILING_ASSISTANT : {:mi 0 :mp 0 :an 0 :pf 0 :va 0}
     */
    public String buildStateQuery(RodoAppConnector.RodoState rodoState) {
        // Joins key=value parts with '&' in the fixed order mi, mp, an, pf, va, each only for
        // states that carry that consent. On a fresh install PARTNERS_ANALYTICS gives
        // "mi=1&mp=0&an=1". Every state has a case, so the result is never empty.
        StringBuffer sb = new StringBuffer();
        switch (rodoState) {
            case POCZTA_INT:
            case ANALYTICS:

                sb.append("an"+"="+toInt(isAnalyticsChecked()));
                break;

            case POCZTA_INT_ASSISTANT:
            case ANALYTICS_ASSISTANT:

                sb.append("an"+"="+toInt(isAnalyticsChecked()));
                sb.append("&"+"va"+"="+toInt(isVoiceAssistantChecked()));
                break;

            case PARTNERS_ANALYTICS:
                sb.append("mi"+"="+toInt(isAdOwnChecked()))
                        .append("&"+"mp"+"="+toInt(isAdPartnersChecked()))
                        .append("&"+"an"+"="+toInt(isAnalyticsChecked()));
                break;

            case PARTNERS_ANALYTICS_ASSISTANT:
                sb.append("mi"+"="+toInt(isAdOwnChecked()))
                        .append("&"+"mp"+"="+toInt(isAdPartnersChecked()))
                        .append("&"+"an"+"="+toInt(isAnalyticsChecked()))
                        .append("&"+"va"+"="+toInt(isVoiceAssistantChecked()));
                break;

            case PARTNERS_ANALYTICS_PROFILING:
                sb.append("mi"+"="+toInt(isAdOwnChecked()))
                        .append("&"+"mp"+"="+toInt(isAdPartnersChecked()))
                        .append("&"+"an"+"="+toInt(isAnalyticsChecked()))
                        .append("&"+"pf"+"="+toInt(isProfilingChecked()));
                break;

            case PARTNERS_ANALYTICS_PROFILING_ASSISTANT:
                sb.append("mi"+"="+toInt(isAdOwnChecked()))
                        .append("&"+"mp"+"="+toInt(isAdPartnersChecked()))
                        .append("&"+"an"+"="+toInt(isAnalyticsChecked()))
                        .append("&"+"pf"+"="+toInt(isProfilingChecked()))
                        .append("&"+"va"+"="+toInt(isVoiceAssistantChecked()));
                break;

        }
        return sb.toString();
    }

    public final int toInt(boolean b) {
        return b ? 1 : 0;
    }
}
