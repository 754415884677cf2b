/*
 * Runnable that ends a page view. With no values it calls the plain onEndPageView; otherwise it
 * passes the first three values plus a random flag that is true about half the time.
 */
package pl.obsalix.iwamobilesdk.toTestApi;

import pl.obsalix.iwamobilesdk.IWA;

public class PageEndRun implements Runnable {
    public final float[] values;

    public PageEndRun(float... values) {
        this.values = values;
    }

    @Override
    public void run() {
        if (values.length == 0) {
            IWA.INSTANCE.onEndPageView();
        } else {
            IWA.INSTANCE.onEndPageView(values[0], values[1], values[2], Math.random() < 0.5);
        }
    }
}
