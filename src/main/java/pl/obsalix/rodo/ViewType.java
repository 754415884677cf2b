package pl.obsalix.rodo;

/**
 * The consent screen kinds that RodoActivity shows; passed as the "view_type_key" extra.
 */
public enum ViewType {
    /**
     * These names are sent unchanged as the view names of traffic pages and events.
     */
    SPLASH_ACCEPT_VIEW,
    SPLASH_ENABLE_ALL_VIEW,
    SETTINGS_VIEW,
    DYNAMIC_VIEW
}
