package pl.obsalix.rodo;

import android.net.Uri;

import pl.obsalix.rodo.RodoAppConnector.RodoClient;
import pl.obsalix.rodo.RodoAppConnector.RodoState;

/**
 * Builds the addresses of the consent pages: base address, the client's prefix, the page name and
 * a query with the state id, the stored consents where known and the button colour. The base
 * address is the setting "rodo.pages.url".
 */
class UrlManager {

    private String color = "";

    public void setColor(String color) {
        this.color = color;
    }

    public String buildSplashUrl(RodoState rodoState, RodoClient rodoClient) {
        return buildPageUrl(rodoClient, "splash", rodoState, "");
    }

    public String buildAcceptUrl(RodoPreferenceManager preferenceManager, RodoState rodoState, RodoClient rodoClient) {
        return buildPageUrl(rodoClient, "accept", rodoState, "&" + preferenceManager.buildStateQuery(rodoState));
    }

    public String buildPrivacyPolicyUrl(RodoPreferenceManager preferenceManager, RodoState rodoState, RodoClient rodoClient) {
        return buildPageUrl(rodoClient, "settings", rodoState, "&" + preferenceManager.buildStateQuery(rodoState));
    }

    public String buildRegulationsUrl() {
        return getBaseUrl() + "/regulations";
    }

    /**
     * Example: page "accept" with state id 3 gives base + prefix +
     * "/accept?state=3&mi=1&...&color=...". consents must be empty or begin with "&", and only the
     * colour is encoded.
     */
    private String buildPageUrl(RodoClient rodoClient, String page, RodoState rodoState, String consents) {
        return getBaseUrl() + rodoClient.getUrlPrefix() + "/" + page + "?state=" + rodoState.getStateId()
                + consents + "&color=" + Uri.encode(color);
    }

    private static String getBaseUrl() {
        // The system property, when set, replaces the default base address.
        return System.getProperty("rodo.pages.url", "https://consent.example");
    }
}
