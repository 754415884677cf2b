/*
 * Runnable that captures the arguments of one stream event at construction and passes them
 * unchanged to IWA.INSTANCE.onStream when run. A test can build the call now and run it later on
 * any thread.
 */
package pl.obsalix.iwamobilesdk.toTestApi;

import pl.obsalix.iwamobilesdk.IWA;
import pl.obsalix.iwamobilesdk.traffic.StreamAction;
import pl.obsalix.iwamobilesdk.traffic.StreamType;

public class StreamRun implements Runnable {
    public final StreamType streamType;
    public final StreamAction streamAction;
    public final int videoNr;
    public final int videoActionNr;
    public final String videoTitle;
    public final String videoOrigin;
    public final String videoAttachmentId;
    /**
     * Boxed so a missing position can be passed as null.
     */
    public final Integer position;

    /**
     * No argument is checked; a null title, origin, attachment id or position goes straight
     * through to onStream.
     */
    public StreamRun(StreamType streamType, StreamAction streamAction, int videoNr, int videoActionNr, String videoTitle, String videoOrigin, String videoAttachmentId, Integer position) {
        this.streamType = streamType;
        this.streamAction = streamAction;
        this.videoNr = videoNr;
        this.videoActionNr = videoActionNr;
        this.videoTitle = videoTitle;
        this.videoOrigin = videoOrigin;
        this.videoAttachmentId = videoAttachmentId;
        this.position = position;
    }

    @Override
    public void run() {
        IWA.INSTANCE.onStream(streamType, streamAction, videoNr, videoActionNr, videoTitle, videoOrigin, videoAttachmentId, position);
    }
}
