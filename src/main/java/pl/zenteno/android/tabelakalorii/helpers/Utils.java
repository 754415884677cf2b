/*
 * UI and preference helpers: showing or hiding an empty-list placeholder, hiding the soft
 * keyboard, shortening floats for display, and a short search history. The history is one
 * ';'-joined string in the default SharedPreferences, kept under a fixed key or under that key
 * followed by an index. The add methods write the string that the get methods split. All logging
 * goes through log, whose body is empty.
 */
package pl.zenteno.android.tabelakalorii.helpers;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

public class Utils {

    /**
     * Returns whether the empty view is now shown. With show false, the view appears only for zero
     * items; with show true, only for exactly one item, so zero items with show true hide it. A
     * list without an adapter shows the view. A null list changes nothing but still returns true.
     * emptyView is used without a check whenever list is non-null.
     */
    public static boolean setEmptyViewVisibility(RecyclerView list, View emptyView, boolean show) {
        if (list != null && list.getAdapter() != null) {
            if (list.getAdapter().getItemCount() == 0 && show == false) {
                emptyView.setVisibility(View.VISIBLE);
                return true;
            } else if (list.getAdapter().getItemCount() == 1 && show == true) {
                emptyView.setVisibility(View.VISIBLE);
                return true;
            } else {
                emptyView.setVisibility(View.GONE);
                return false;
            }
        }
        else if (list != null) {
            emptyView.setVisibility(View.VISIBLE);
            return true;
        }
        return true;
    }

    /**
     * Hides the soft keyboard of the window that holds the focused view. With no focused view or
     * no window token it does nothing, so it has to run while a view still has focus.
     */
    public static void hideKeyboard(AppCompatActivity context) {
        if (context != null && context.getApplicationContext() != null) {
            InputMethodManager inputManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (context.getCurrentFocus() != null && context.getCurrentFocus().getWindowToken() != null) {
                inputManager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Takes the same steps as hideKeyboard, with the same checks and the same result.
     */
    public static void hideKeyboardFromActivity(AppCompatActivity context) {
        if (context != null && context.getApplicationContext() != null) {
            InputMethodManager inputManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (context.getCurrentFocus() != null && context.getCurrentFocus().getWindowToken() != null) {
                inputManager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }


    /**
     * Values above 100 are cut to whole numbers, so 150.7 gives 150. At 100 and below, a value
     * with a fraction is rounded to one decimal by String.format in the default locale: 12.34
     * gives 12.3 (12,3 on a Polish device), and 99.99 gives 100.0, while 100.0 itself gives 100.
     * For negative values the fraction is below zero, so -2.5 gives -2.
     */
    public static String formatFloat(float fValue) {
        int intValue = (int) fValue;
        if (fValue > 100) {
            return String.valueOf(intValue);
        } else {
            float floatValue = fValue - intValue;
            if (floatValue > 0) {
                return String.format("%.1f", fValue);
            } else {
                return String.valueOf(intValue);
            }
        }
    }


    // Keeps the three most recent distinct searches, newest first, separated by ';'
    public static void addRecentSearch(Context context, String searchString) {
        // A missing or empty stored value counts as no history and goes to the first-search
        // branch, which stores searchString alone.
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pl.zenteno.android.tabelakalorii.PREF_LAST_SEARCH_STRING", null) != null
                && !PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pl.zenteno.android.tabelakalorii.PREF_LAST_SEARCH_STRING", null).isEmpty()) {
            String lastSearch = PreferenceManager.getDefaultSharedPreferences(context).getString("pl.zenteno.android.tabelakalorii.PREF_LAST_SEARCH_STRING", null);
            String separator = ";";
            // A search text that itself contains ';' is stored as it is, and is later read back as
            // several entries.
            String[] searchSplitter = lastSearch.split(separator);
            Boolean addNewSearchString = true;
            // When the new text is already in the history, the stored string stays unchanged, so a
            // repeated search does not move to the front.
            for (String oneSearch : searchSplitter) {
                if (oneSearch.equals(searchString)) {
                    addNewSearchString = false;
                }
            }
            if (addNewSearchString) {
                // Keeps at most the two newest old entries behind the new one. For example, stored
                // a;b;c plus d gives d;a;b, and stored a plus b gives b;a.
                if (searchSplitter.length > 1) {
                    lastSearch = searchString + separator + searchSplitter[0] + separator + searchSplitter[1];
                } else {
                    lastSearch = searchString + separator + searchSplitter[0];
                }
                PreferenceManager.getDefaultSharedPreferences(context)
                        .edit()
                        .putString("pl.zenteno.android.tabelakalorii.PREF_LAST_SEARCH_STRING", lastSearch)
                        .apply();
            }
        } else {
            //first search
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putString("pl.zenteno.android.tabelakalorii.PREF_LAST_SEARCH_STRING", searchString)
                    .apply();
        }
    }

    /**
     * Follows the same rules as addRecentSearch, but under a key ending in prefIndex, so each
     * index has its own history, separate from the unsuffixed one and from other indexes.
     */
    public static void addRecentSearchForIndex(Context context, int prefIndex, String searchString) {
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pl.zenteno.android.tabelakalorii.PREF_LAST_SEARCH_STRING_" + prefIndex, null) != null
                && !PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pl.zenteno.android.tabelakalorii.PREF_LAST_SEARCH_STRING_" + prefIndex, null).isEmpty()) {
            String lastSearch = PreferenceManager.getDefaultSharedPreferences(context).getString("pl.zenteno.android.tabelakalorii.PREF_LAST_SEARCH_STRING_" + prefIndex, null);
            String separator = ";";
            String[] searchSplitter = lastSearch.split(separator);
            Boolean addNewSearchString = true;
            for (String oneSearch : searchSplitter) {
                if (oneSearch.equals(searchString)) {
                    addNewSearchString = false;
                }
            }
            if (addNewSearchString) {
                if (searchSplitter.length > 1) {
                    lastSearch = searchString + separator + searchSplitter[0] + separator + searchSplitter[1];
                } else {
                    lastSearch = searchString + separator + searchSplitter[0];
                }
                PreferenceManager.getDefaultSharedPreferences(context)
                        .edit()
                        .putString("pl.zenteno.android.tabelakalorii.PREF_LAST_SEARCH_STRING_" + prefIndex, lastSearch)
                        .apply();
            }
        } else {
            //first search
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putString("pl.zenteno.android.tabelakalorii.PREF_LAST_SEARCH_STRING_" + prefIndex, searchString)
                    .apply();
        }
    }

    /**
     * Returns null only when the key was never written. A stored empty string gives a one-element
     * array holding "".
     */
    public static String[] getRecentSearches(Context context) {
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pl.zenteno.android.tabelakalorii.PREF_LAST_SEARCH_STRING", null) != null) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("pl.zenteno.android.tabelakalorii.PREF_LAST_SEARCH_STRING", null).split(";");
        } else
            return null;
    }

    /**
     * Reads the history that addRecentSearchForIndex writes for the same prefIndex, with the same
     * null and empty-string results as getRecentSearches.
     */
    public static String[] getRecentSearchesForIndex(Context context, int prefIndex) {
        if (PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pl.zenteno.android.tabelakalorii.PREF_LAST_SEARCH_STRING_" + prefIndex, null) != null) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("pl.zenteno.android.tabelakalorii.PREF_LAST_SEARCH_STRING_" + prefIndex, null).split(";");
        } else
            return null;
    }

    // Logging is disabled in this build
    public static void log(String level, String tag, String message) {
    }

    /**
     * Passes level "d" to log, whose body is empty, so debug messages go nowhere, including the
     * fragment errors that ActivityUtils catches.
     */
    public static void logDebug(String tag, String message) {
        log("d", tag, message);
    }
}
