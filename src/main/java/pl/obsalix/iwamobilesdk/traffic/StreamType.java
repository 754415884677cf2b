package pl.obsalix.iwamobilesdk.traffic;

/**
 * Kind of stream; sent by name as Type in STREAM messages.
 */
public enum StreamType {
    /**
     * Renaming this constant changes the Type value the collector receives.
     */
    CONTENT
}
