/*
 * Runnable that opens a page view. Exactly one arg calls the single-string onPageView; any other
 * count uses the first four args, two nulls and zoomEvent, so it needs at least four.
 */
package pl.obsalix.iwamobilesdk.toTestApi;

import pl.obsalix.iwamobilesdk.IWA;

public class PageRun implements Runnable {
    public String[] args;
    public boolean zoomEvent;

    public PageRun(boolean zoomEvent, String... args) {
        this.args = args;
        this.zoomEvent = zoomEvent;
    }

    @Override
    public void run() {
        if (args.length == 1) {
            IWA.INSTANCE.onPageView(args[0]);
        } else {
            IWA.INSTANCE.onPageView(args[0], args[1], args[2], args[3], null, null, zoomEvent);
        }
    }
}
