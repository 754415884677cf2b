/*
 * Page callbacks arrive on a WebView thread, are moved to the UI thread, and become stored consent
 * flags, traffic events and listener calls. showView must record the screen kind and board first,
 * because every traffic event and every accept reads them. loadUrl and reloadPage show the spinner
 * until the page finishes. Accepting parses the query pairs into RodoPreferenceManager, notifies
 * RodoAppConnector and closes the view. The other callbacks at most set a remind-later mark, then
 * report and call the listener.
 */
package pl.obsalix.rodo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import pl.obsalix.rodo.dynamic.BoardData;
import pl.obsalix.rodo.dynamic.DynamicDataManager;

/**
 * Shows the consent page of one screen kind in a WebView and takes the page's answers through the
 * JavaScript interface "RodoView": acceptAll(), save(consents), remindLater(), close() and cancel().
 * Consents travel in the state query form ("mi=1&mp=0&an=1&pf=0&va=0"). The answers are recorded in
 * RodoPreferenceManager and reported to the traffic listener; close, cancel and a failed page load
 * go to the ActionCompletedListener.
 */
public class RodoView extends FrameLayout {

    final WebView webView;
    private final ProgressBar progressBar;
    private ActionCompletedListener actionCompletedListener;
    /**
     * Set by showView. Every traffic event sends its name, so it must be set before the page can
     * call back.
     */
    private ViewType viewType;
    @Nullable
    private Parcelable boardData;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RodoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        // Only methods marked @JavascriptInterface are reachable from page scripts on API 17 and
        // later.
        webView.addJavascriptInterface(this, "RodoView");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // progressBar is assigned further down, but this callback runs only after a page
                // loads, which is after the constructor has returned.
                progressBar.setVisibility(GONE);
            }

            // Called for the main frame only, on every API level.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                actionCompletedListener.onActionFailed();
            }
        });
        progressBar = new ProgressBar(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the WebView so that the centred spinner draws on top of the page.
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setActionCompletedListener(ActionCompletedListener listener) {
        actionCompletedListener = listener;
    }

    public void setColorRes(int colorRes) {
        // colorRes is a colour resource id. It is resolved against this view's context and tints
        // the indeterminate spinner.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
    }

    public void showView(ViewType type, @Nullable Parcelable board) {
        viewType = type;
        boardData = board;
        // Only the two splash kinds count as a first showing. Settings and dynamic screens leave
        // that mark unchanged.
        if (type == ViewType.SPLASH_ACCEPT_VIEW || type == ViewType.SPLASH_ENABLE_ALL_VIEW) {
            getPreferences().markFirstTimeDisplayed();
        }
        // Reports the page view using the enum name of the screen kind, for example
        // "SETTINGS_VIEW".
        RodoAppConnector.INSTANCE.getRodoTrafficListener()
                .sendTrafficPage("RodoActivity", type.name(), getContext().getPackageName());
    }

    public void loadUrl(String url) {
        // Shown again on each load; onPageFinished hides it.
        progressBar.setVisibility(VISIBLE);
        webView.loadUrl(url);
    }

    public void reloadPage() {
        progressBar.setVisibility(VISIBLE);
        webView.reload();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    // JavaScript interface: the page calls these on a WebView thread, so the work is posted to the UI thread.

    /** Accepts every consent that the app's state asks for. */
    @JavascriptInterface
    public void acceptAll() {
        // Takes the stored state query and turns every "=0" into "=1", so "mi=1&mp=0&an=1" becomes
        // "mi=1&mp=1&an=1". Only keys that the state query contains get accepted.
        post(() -> accept(getPreferences().buildStateQuery(RodoAppConnector.INSTANCE.getRodoState()).replace("=0", "=1"), "acceptAll"));
    }

    /** Records the consents chosen one by one on the page. */
    @JavascriptInterface
    public void save(String consents) {
        post(() -> {
            // Marks that consents were picked one by one; acceptAll never sets this mark.
            getPreferences().markCheckboxChanged();
            accept(consents, "save");
        });
    }

    @JavascriptInterface
    public void remindLater() {
        post(() -> {
            // Records the remind-later mark but stores no consents. A later accept clears the mark
            // again.
            getPreferences().markRemindLaterClicked();
            sendTrafficEvent("remindLater");
            actionCompletedListener.onActionClosed();
        });
    }

    @JavascriptInterface
    public void close() {
        post(() -> {
            sendTrafficEvent("close");
            actionCompletedListener.onActionClosed();
        });
    }

    @JavascriptInterface
    public void cancel() {
        post(() -> {
            sendTrafficEvent("cancel");
            actionCompletedListener.onActionCancelled();
        });
    }

    /**
     * Each pair is split at "="; the key picks the preference, and the value counts as checked
     * only when the pair ends with "=1". For "mi=1&pf=0", own ads become checked and profiling
     * unchecked. Unknown keys and keys absent from the string leave their preference as it was.
     */
    private void accept(String consents, String action) {
        final RodoPreferenceManager preferences = getPreferences();
        for (String consent : consents.split("&")) {
            final boolean checked = consent.endsWith("=1");
            switch (consent.split("=")[0]) {
                case "mi":
                    preferences.setAdOwnChecked(checked);
                    break;
                case "mp":
                    preferences.setAdPartnersChecked(checked);
                    break;
                case "an":
                    preferences.setAnalyticsChecked(checked);
                    break;
                case "pf":
                    preferences.setProfilingChecked(checked);
                    break;
                case "va":
                    preferences.setVoiceAssistantChecked(checked);
                    break;
            }
        }
        // Accepting clears any earlier remind-later mark and stamps the acceptance time in
        // milliseconds.
        preferences.setRemindLaterClicked(false);
        preferences.setAcceptClicked(System.currentTimeMillis());
        if (viewType == ViewType.DYNAMIC_VIEW) {
            // The cast relies on showView having received a BoardData for the dynamic kind.
            DynamicDataManager.INSTANCE.acceptBoardData((BoardData) boardData);
        }
        RodoAppConnector.INSTANCE.onAgreementChange();
        // Sent after the preferences are written, so the consent pairs in the event already hold
        // the new values.
        sendTrafficEvent(action);
        // The listener is told last, once storing and reporting are done.
        actionCompletedListener.onActionClosed();
    }

    private void sendTrafficEvent(String action) {
        RodoAppConnector.INSTANCE.getRodoTrafficListener()
                .sendTrafficEvent("RodoActivity", viewType.name(), action, getPreferences().getConsentPairs());
    }

    private RodoPreferenceManager getPreferences() {
        // Looked up from this view's context on every call rather than cached.
        return RodoPreferenceManager.getInstance(getContext());
    }
}
