package pl.obsalix.iwamobilesdk.toTestApi;

import pl.obsalix.iwamobilesdk.IWA;
import pl.obsalix.iwamobilesdk.traffic.StreamAction;
import pl.obsalix.iwamobilesdk.traffic.StreamType;

/**
 * Holds every argument for one IWA stream call so it can be run later, for example from a queue or
 * another thread.
 */
public class StreamRun implements Runnable {
    public final StreamType streamType;
    public final StreamAction streamAction;
    public final int primaryValue;
    public final int secondaryValue;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String tag;
    /**
     * Boxed so a missing sequence can be passed as null.
     */
    public final Integer sequence;

    public StreamRun(StreamType streamType, StreamAction streamAction, int primaryValue, int secondaryValue, String primaryLabel, String secondaryLabel, String tag, Integer sequence) {
        this.streamType = streamType;
        this.streamAction = streamAction;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tag = tag;
        this.sequence = sequence;
    }

    @Override
    public void run() {
        IWA.INSTANCE.onStream(streamType, streamAction, primaryValue, secondaryValue, primaryLabel, secondaryLabel, tag,sequence);
    }
}
