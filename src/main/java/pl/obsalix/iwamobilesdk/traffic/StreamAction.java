package pl.obsalix.iwamobilesdk.traffic;

/**
 * Player step of a stream; sent by name as Action in STREAM messages. INIT also carries the title,
 * origin and attachment id.
 */
public enum StreamAction {
    /**
     * Renaming a constant changes the Action text the collector receives.
     */
    INIT,
    READY,
    STARTED,
    PLAY,
    SEEK,
    ENDED
}
