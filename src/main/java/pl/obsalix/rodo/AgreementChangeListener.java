package pl.obsalix.rodo;

/**
 * Receives consent updates from RodoAppConnector.onAgreementChange, which fires on init, on voice
 * assistant changes and whenever the host app calls it.
 */
public interface AgreementChangeListener {
    /**
     * Callback with current profilingEnabled state value.
     * Will be called on every state change.
     */
    void onProfilingChanged(boolean newState);

    /**
     * Callback with current consentString state value.
     * Will be called on every state change.
     */
    void onConsentStringChanged(String consentString);
}
