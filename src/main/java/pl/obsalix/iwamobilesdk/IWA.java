/*
 * Singleton analytics tracker that, on init, collects app and device details (package version,
 * installed-app list, device id and, if permitted, coarse location) and hands them with the setup
 * parameters to a ConnectorManager. After that, page views, end-of-page events, info, stream and
 * custom events become Operation objects enqueued on that manager. init must run first: most
 * sending methods call checkConnManager and throw otherwise. Page-view timing lives in static
 * second-based timestamps. The last page name and title are kept for referrers and for continuing
 * a page view. The current custom variables are attached to each event.
 */
package pl.obsalix.iwamobilesdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import pl.obsalix.iwamobilesdk.connection.ConnectorManager;
import pl.obsalix.iwamobilesdk.system.DeviceInfo;
import pl.obsalix.iwamobilesdk.traffic.ObjectType;
import pl.obsalix.iwamobilesdk.traffic.StreamAction;
import pl.obsalix.iwamobilesdk.traffic.StreamType;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.CustomVariables;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.EndPageData;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.EventData;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.InfoData;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.LoadData;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.LoadDeviceQuery;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.LoadUserQuery;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.PageData;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.SetupParams;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.StreamData;
import pl.obsalix.iwamobilesdk.traffic.dataType.send.StreamDataQuery;
import pl.obsalix.msb.core.MobileServicesBridge;
import pl.obsalix.msb.location.LocationServicesBridge;

/**
 * A single-constant enum makes IWA.INSTANCE the one tracker shared by the whole process.
 */
public enum IWA {

    INSTANCE;

    // Tracker system static variables
    private static final String INSIDE_APP_REFERRER = "direct";
    private static final String SYSTEM_NAME = "Android";
    /**
     * These values are read once when the class is initialised, so a locale change made later at
     * runtime is not reflected in load data.
     */
    private static final String SYSTEM_LANGUAGE = Locale.getDefault().toString();
    private static final String SYSTEM_VERSION = Build.VERSION.RELEASE;
    private static final String DEVICE_MODEL = Build.DEVICE;
    private static final String SYSTEM_PRODUCER = Build.MANUFACTURER;

    // Tracker default logic
    private static long firstPageViewStart = 0;
    /**
     * Both timestamps are seconds since the epoch, and zero means no page view yet.
     * firstPageViewStart is set once per process; latestPageViewStart is reset by each non-zoom
     * page view.
     */
    private static long latestPageViewStart = 0;

    // dynamic app values
    private String appName;
    /**
     * Kept as the reported version when the package lookup in init fails.
     */
    private String appVersion = "0.0.0";

    /**
     * Latitude and longitude stay null until the location callback delivers a fix, so page views
     * sent before that carry null coordinates.
     */
    private Double longitude = null;
    private Double latitude = null;
    private String installedApps;
    private String globalAppId;

    private ConnectorManager connManager;
    private CustomVariables customVariables;
    /**
     * This is the application id with each whitespace run turned into an underscore, sent as the
     * first element of every EventData.
     */
    private String eventEc0;
    private String lastPageName;
    private String lastPageTitle;
    private SetupParams.Builder setupParamsBuilder;

    /**
     * Always true and passed unchanged into every PageData.
     */
    private final boolean isPageView = true;
    /**
     * Null until setAgree is called; sent as the agree text of each info event.
     */
    private String agree = null;

    /**
     * Lifecycle tracker that calls back into onPageViewContinue when the app returns from
     * background.
     */
    public final IWAAppState appState = new IWAAppState();

    // whether the user accepted profiling; sent with every info event
    private boolean profilingAccepted = false;

    /**
     * Setups IWA connector
     */
    @SuppressLint("MissingPermission")
    public void init(@NonNull Context context, @NonNull String applicationId, @NonNull SetupParams.Builder builder) {
        // Debug logging is on for debuggable builds; Logger also turns it on when the debug.iwa
        // system property is set.
        Logger.setDebugEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        if (MobileServicesBridge.INSTANCE.isHmsAvailable()) {
            // The suffix flows into appName and eventEc0 as well, e.g. "news" becomes "news_HMS".
            applicationId += "_HMS";
        }
        Logger.logDebug("setup(%s)", applicationId);

        setupParamsBuilder = builder;
        customVariables = new CustomVariables();
        this.appName = applicationId;
        // For example "My App" on an HMS device becomes "My App_HMS" and then "My_App_HMS".
        this.eventEc0 = applicationId.replaceAll("\\s+", "_");

        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            this.appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure appVersion keeps its "0.0.0" default.
            e.printStackTrace();
        }

        DeviceInfo deviceInfo = new DeviceInfo();
        this.installedApps = deviceInfo.getInstalledApps(context);
        this.globalAppId = deviceInfo.getDeviceId(context);

        // Location is requested only when coarse location is granted; otherwise coordinates stay
        // null for the life of the instance.
        if (isGranted(context, "android.permission.ACCESS_COARSE_LOCATION")) {
            new LocationServicesBridge(context).requestLocation(location -> {

                if (location != null) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                    Logger.logDebug("gps, last location: %s, %s", longitude, latitude);
                } else {
                    Logger.logDebug("gps, location is null");
                }

                // The callbacks are Kotlin function types, so each lambda must return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            }, e -> {
                Logger.logDebug("gps, exception: %s", e);
                return Unit.INSTANCE;
            });
        } else {
            Logger.logDebug("gps, not granted");
        }

        // The manager is created last so that buildLoadData sees appName, appVersion,
        // installedApps and globalAppId already set. Until this assignment checkConnManager
        // rejects calls.
        connManager = new ConnectorManager(this.setupParamsBuilder, context, buildLoadData(context));
    }

    /**
     * Setups IWA connector with default setup parameters
     */
    public void init(@NonNull Context context, @NonNull String applicationId) {
        init(context, applicationId, new SetupParams.Builder());
    }

    public boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private LoadData buildLoadData(@NonNull Context context) {
        Logger.logDebug("onLoad(%s, %s, %s)", globalAppId, appName, appVersion);

        LoadDeviceQuery deviceQuery = new LoadDeviceQuery(
                SYSTEM_LANGUAGE,
                SYSTEM_NAME,
                SYSTEM_VERSION,
                DEVICE_MODEL,
                SYSTEM_PRODUCER,
                context);

        LoadUserQuery userQuery = new LoadUserQuery();

        // All values come from fields assigned in init, so this must only run after they are set.
        return new LoadData(globalAppId, appName, appVersion, installedApps, userQuery, deviceQuery);
    }

    private void checkConnManager() {
        if (connManager == null) {
            throw new IllegalStateException("Execute IWA.INSTANCE.init(..) before any other method");
        }
    }

    /**
     * Sends event to IWA System
     */
    public void onEvent(@NonNull String... eventElements) {
        Logger.logDebug("onEvent(" + eventEc0 + ", " + Arrays.toString(eventElements) + ")");

        checkConnManager();

        EventData data = new EventData(eventEc0, eventElements);

        // The variables current at call time are copied into the event, so later set or clear
        // calls affect only subsequent events.
        data.setEventData(customVariables.getVariables());
        connManager.enqueue(new Operation(data));
    }

    /**
     * Sends event to IWA System with custom variables, which are cleared afterwards
     */
    public void onEvent(@NonNull List<Pair<String, String>> customVariables, @NonNull String... eventElements) {
        Logger.logDebug("onEventWithCustomVariables(" + eventEc0 + ", " + Arrays.toString(eventElements) + ")");

        checkConnManager();

        // Each pair is set globally, the event is sent, then each key is cleared. A key that held
        // a value before this call ends up cleared, not restored.
        for (Pair<String, String> customVariable : customVariables) {
            INSTANCE.setCustomVariable(customVariable.first, customVariable.second);
        }

        onEvent(eventElements);

        for (Pair<String, String> customVariable : customVariables) {
            INSTANCE.clearCustomVariable(customVariable.first);
        }
    }

    /**
     * Sends info to IWA System
     */
    private void onInfo(boolean hasProfilingAccepted, String agreeText) {
        Logger.logDebug("onInfo(%b)", hasProfilingAccepted);

        checkConnManager();

        // Seconds since the latest page view started, e.g. start 1000 and now 1042 gives 42.
        long pageViewTime = System.currentTimeMillis() / 1000 - latestPageViewStart;

        connManager.enqueue(new Operation(new InfoData(pageViewTime, hasProfilingAccepted, agreeText)));
    }

    public String getGlobalAppId() {
        return globalAppId;
    }

    @Nullable
    public String getIDFA() {
        return connManager.getAdsId();
    }

    public void onEndPageView() {
        Logger.logDebug("onEndPageView()");
        // All-zero metrics with hasNoScrolling false are sent when no scroll data is available.
        onEndPageView(0.0f, 0.0f, 0.0f, false);
    }

    /**
     * Sends end page view to IWA System
     */
    public void onEndPageView(float scrolledDistance, float pageHeight, float halfVisibleDistance, boolean hasNoScrolling) {
        // This guard returns before checkConnManager, so calling it before any page view only logs
        // a warning, even without init.
        if (latestPageViewStart == 0) {
            // end page view without page view
            Logger.logWarning("onEndPageView shouldn't be call before any onPageView!!");
            return;
        }
        Logger.logDebug("onEndPageView(%f, %f, %f, %b)", scrolledDistance, pageHeight, halfVisibleDistance, hasNoScrolling);

        checkConnManager();

        // Measured from latestPageViewStart, which zoom page views do not reset.
        long pageViewTime = System.currentTimeMillis() / 1000 - latestPageViewStart;

        connManager.enqueue(new Operation(new EndPageData(pageViewTime, scrolledDistance, pageHeight, halfVisibleDistance, hasNoScrolling)));
    }

    public void setCustomVariable(@NonNull String key, @NonNull String value) {
        customVariables.setVariable(key, value);
    }

    public void clearCustomVariable(@NonNull String key) {
        customVariables.clearVariable(key);
    }

    public void clearAllCustomVariables() {
        customVariables.clearAll();
    }

    /**
     * Re-sends the last page name and title with zoomEvent true. This leaves latestPageViewStart
     * unchanged, and the referrer resolves to the same page name.
     */
    public void onPageViewContinue() {
        Logger.logDebug("onPageViewContinue()");
        onPageView(lastPageName, lastPageTitle, null, null, null, null, true);
    }

    public void onPageView(@NonNull String pageName) {
        Logger.logDebug("onPageView(pageName: %s)", pageName);
        onPageView(pageName, null, null, null, null, null, false);
    }

    public void onPageView(@NonNull String pageName, @NonNull String referrer) {
        Logger.logDebug("onPageView(pageName: %s, referrer: %s)", pageName, referrer);
        // The referrer is also used as the resource URL.
        onPageView(pageName, null, referrer, referrer, null, null, false);
    }


    /**
     * Sends page view to IWA System
     *
     * @param referrerUrl - falls back to the previous page name
     */
    public void onPageView(@NonNull String pageName, @Nullable String pageTitle,
                           @Nullable String referrerUrl, @Nullable String resourceUrl,
                           @Nullable ObjectType objectType, @Nullable Integer objectId,
                           boolean zoomEvent) {
        Logger.logDebug("onPageView(%s, %s, %s, %s, %b)",
                pageName, pageTitle, referrerUrl, resourceUrl, zoomEvent);

        checkConnManager();

        // fill fields on first page view
        if (firstPageViewStart == 0) {
            // Set only on the first page view in the process and sent unchanged with every later
            // PageData.
            firstPageViewStart = System.currentTimeMillis() / 1000;
        }

        if (!zoomEvent) {
            // Zoom events continue the current view, so its start time is kept for the timing of
            // end page and info events.
            latestPageViewStart = System.currentTimeMillis() / 1000;
        }

        // An explicit referrer wins; otherwise the previous page name is used, and on the very
        // first view "direct". For example, after "home" a null referrer gives "home".
        String referrer = referrerUrl != null ? referrerUrl :
                (lastPageName != null ? lastPageName : INSIDE_APP_REFERRER);

        // Without a resource URL, "direct" is sent as the URL.
        String url = resourceUrl != null ? resourceUrl : INSIDE_APP_REFERRER;

        connManager.enqueue(new Operation(new PageData(firstPageViewStart, pageName, pageTitle, referrer, url,
                objectType, objectId, zoomEvent, longitude, latitude, isPageView)));

        // Stored only after enqueueing, so the referrer fallback above refers to the previous
        // page.
        this.lastPageName = pageName;
        this.lastPageTitle = pageTitle;

        // Every page view is followed by an info event carrying the current profiling flag and
        // agree text.
        onInfo(profilingAccepted, agree);
    }

    /**
     * Sends stream event to IWA system
     */
    public void onStream(@NonNull StreamType streamType, @NonNull StreamAction streamAction, int videoNr,
                         int videoActionNr,
                         String videoTitle, String videoOrigin,
                         String videoAttachmentId,
                         @Nullable Integer position) {
        Logger.logDebug("onStream(%s, %s, %d, %d, %s, %s, %s, %d)",
                streamType.name(), streamAction.name(), videoNr, videoActionNr,
                videoTitle, videoOrigin, videoAttachmentId, position);

        checkConnManager();

        // A null position is passed through as is.
        StreamDataQuery dataQuery = new StreamDataQuery(position);

        connManager.enqueue(new Operation(new StreamData(
                streamType,
                streamAction,
                videoNr,
                videoActionNr,
                videoTitle,
                videoOrigin,
                videoAttachmentId,
                dataQuery
        )));
    }

    /**
     * Sets whether profiling can be done for the user
     */
    public void setProfilingAccepted(boolean hasProfilingAccepted) {
        Logger.logDebug("setProfilingAccepted(%b)", hasProfilingAccepted);

        // Only stored here; it reaches the server with the info event sent after the next page
        // view.
        this.profilingAccepted = hasProfilingAccepted;
    }

    public void setAgree(String agree) {
        Logger.logDebug("setAgree(%s)", agree);
        this.agree = agree;
    }

    public void updateAppAccount(@NonNull String appToken) {
        Logger.logDebug("updateAppAccount()");
        // Reuses the builder given to init, so init must have run before this call.
        SetupParams setupParams = setupParamsBuilder
                .setAppToken(appToken)
                .build();

        connManager.setSetupParams(setupParams);
    }
}
