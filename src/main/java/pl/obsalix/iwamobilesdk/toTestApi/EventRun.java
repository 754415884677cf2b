/*
 * Runnable that replays an analytics event through IWA.INSTANCE. With a pair list it calls the
 * onEvent overload that takes pairs, otherwise the three-string one; in both cases args must hold
 * at least three entries.
 */
package pl.obsalix.iwamobilesdk.toTestApi;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.List;

import pl.obsalix.iwamobilesdk.IWA;

public class EventRun implements Runnable {
    public final List<Pair<String, String>> pairs;
    public final String[] args;


    public EventRun(@Nullable List<Pair<String, String>> pairs, String... args) {
        this.pairs = pairs;
        this.args = args;
    }

    @Override
    public void run() {
        if (pairs != null) {
            IWA.INSTANCE.onEvent(pairs, args[0], args[1], args[2]);
        } else {
            IWA.INSTANCE.onEvent(args[0], args[1], args[2]);
        }
    }
}
