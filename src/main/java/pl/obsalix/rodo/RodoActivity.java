/*
 * Hosts the consent screens inside a RodoView. onCreate inflates the layout, registers itself as
 * the view's action listener and passes the launching intent to handleIntent; onNewIntent also
 * calls handleIntent for later intents. handleIntent reads the view type, optional board data,
 * result flag and color from the extras. loadView then shows the matching view and loads a URL
 * that UrlManager builds from the connector's current state and client. Lifecycle steps are
 * reported to the connector's traffic listener, and RodoView callbacks either close the screen,
 * cancel it with RESULT_CANCELED, or raise a retry dialog.
 */
package pl.obsalix.rodo;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import pl.obsalix.rodo.dynamic.BoardData;

public class RodoActivity extends AppCompatActivity implements ActionCompletedListener {

    public RodoView rodoView;
    /**
     * Set from the extras on every handleIntent call, which onCreate always makes, and read by
     * onBackPressed to choose how back behaves.
     */
    public ViewType viewType;
    /**
     * Built on the first failure and then reused; onActionFailed shows it only when it is not
     * already showing, so repeated failures do not stack dialogs.
     */
    public AlertDialog alertDialog;

    /**
     * Overwritten only when an intent carries DYNAMIC_VIEW, so a board from an earlier intent
     * stays here and is still passed to showView for other view types.
     */
    @Nullable
    public Parcelable dynamicBoardData;

    // lifecycle methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pl_obsalix_rodosdk_rodo);
        rodoView = findViewById(R.id.pl_obsalix_rodosdk_rodoContentView);
        rodoView.setActionCompletedListener(this);

        RodoAppConnector.INSTANCE.getRodoTrafficListener().onActivityCreated();

        handleIntent(getIntent());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The instance hash code is passed so the listener can tell apart pause and resume calls
        // from different activity instances.
        RodoAppConnector.INSTANCE.getRodoTrafficListener().onActivityPaused(this.hashCode());
    }

    @Override
    public void onResume() {
        super.onResume();
        RodoAppConnector.INSTANCE.getRodoTrafficListener().onActivityResumed(this.hashCode());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached when a dynamic-board intent with CLEAR_TOP and SINGLE_TOP finds this activity on
        // top; the new extras replace the view type and reload the view.
        handleIntent(intent);
    }

    @Override
    public void onBackPressed() {

        // In settings, back walks the view's history and closes only once none is left; in every
        // other view it only steps back inside the view and never finishes the activity.
        if (viewType.equals(ViewType.SETTINGS_VIEW)) {
            if (rodoView == null) {
                closeRodo();
            } else if (rodoView.canGoBack()) {
                rodoView.goBack();
            } else {
                closeRodo();
            }
        } else {
            if (rodoView != null)
                rodoView.goBack();
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // the override configuration is ignored up to API 22
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP_MR1)
            return;

        super.applyOverrideConfiguration(overrideConfiguration);
    }

    // delegates methods

    @Override
    public void onActionClosed() {
        closeRodo();
    }

    @Override
    public void onActionCancelled() {
        // Replaces the RESULT_OK that handleIntent sets up front for launches that expect a
        // result.
        setResult(RESULT_CANCELED);
        closeRodo();
    }

    @Override
    public void onActionFailed() {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.pl_obsalix_rodosdk_rodo_oops)
                    .setMessage(R.string.pl_obsalix_rodosdk_rodo_alterDialogContentText)
                    .setPositiveButton(R.string.pl_obsalix_rodosdk_rodo_tryAgain, (dialog, which) -> onTryAgainClicked(dialog, which))
                    .setNegativeButton(R.string.pl_obsalix_rodosdk_rodo_close, (dialog, which) -> onCloseClicked(dialog, which))
                    .create();
        }

        // Showing on a finishing activity or a window without a valid token raises
        // BadTokenException; the check covers the common case and the catch logs the rest instead
        // of crashing.
        if (!isFinishing() && !alertDialog.isShowing()) {
            try {
                alertDialog.show();
            } catch (WindowManager.BadTokenException e) {
                Log.e("RodoActivity", e.getMessage());
            }
        }
    }

    // own methods

    public void closeRodo() {
        // Every exit path (back, close, cancel and both dialog buttons) goes through here, so the
        // traffic listener gets onActivityFinished once for each close.
        RodoAppConnector.INSTANCE.getRodoTrafficListener().onActivityFinished();
        finish();
    }

    public final void loadView(ViewType vType, UrlManager urlManager, RodoPreferenceManager rodoPreferenceManager) {
        // The view is switched before the URL is built and loaded. For DYNAMIC_VIEW the cast below
        // needs handleIntent to have stored a BoardData first.
        rodoView.showView(vType, dynamicBoardData);
        String url = "";

        switch (vType) {
            case SPLASH_ACCEPT_VIEW:
                url = urlManager.buildSplashUrl(RodoAppConnector.INSTANCE.getRodoState(), RodoAppConnector.INSTANCE.getRodoClient());
                break;
            case SETTINGS_VIEW:
                url = urlManager.buildPrivacyPolicyUrl(rodoPreferenceManager, RodoAppConnector.INSTANCE.getRodoState(), RodoAppConnector.INSTANCE.getRodoClient());
                break;
            case SPLASH_ENABLE_ALL_VIEW:
                url = urlManager.buildAcceptUrl(rodoPreferenceManager, RodoAppConnector.INSTANCE.getRodoState(), RodoAppConnector.INSTANCE.getRodoClient());
                break;
            case DYNAMIC_VIEW:

                final BoardData boardData = (BoardData) dynamicBoardData;
                url = boardData.getUrl();
                break;
            default:
                throw new IllegalArgumentException("Unknown viewType: " + vType);
        }

        rodoView.loadUrl(url);
    }

    public final void handleIntent(Intent intent) {
        final Bundle bundle = intent.getExtras();

        viewType = (ViewType) bundle.getSerializable("view_type_key");
        if (viewType == ViewType.DYNAMIC_VIEW) {
            dynamicBoardData = bundle.getParcelable("dynamic_board_data");
        }

        // RESULT_OK is set up front so the result is OK however the screen is later closed, unless cancelled.
        boolean isStartedForResult = bundle.getBoolean("is_started_for_result", false);
        if (isStartedForResult) {
            setResult(RESULT_OK);
        }

        // Falls back to the default accept-button color resource when the launcher set none. The
        // resource id goes to the view, and its resolved string goes to UrlManager.
        final int color = bundle.getInt("view_color_key", R.color.pl_obsalix_rodosdk_rodo_acceptButtonDefaultColor);
        rodoView.setColorRes(color);
        String colorFromResource = getResources().getString(color);

        final UrlManager urlManager = new UrlManager();
        urlManager.setColor(colorFromResource);

        final RodoPreferenceManager rodoPreferenceManager = RodoPreferenceManager.getInstance(this);

        loadView(
                viewType,
                urlManager,
                rodoPreferenceManager
        );
    }

    private void onTryAgainClicked(DialogInterface dialog, int which) {
        // Without a view there is nothing to reload, so the screen closes; otherwise the dialog is
        // dismissed and the page is reloaded for another try.
        if (rodoView == null) {
            closeRodo();
        } else {
            dialog.dismiss();
            rodoView.reloadPage();
        }
    }

    private void onCloseClicked(DialogInterface dialog, int which) {
        closeRodo();
    }

}
