/*
 * Timber debug tree that prefixes every message with the calling thread's name in brackets, for
 * example "[main] connected".
 */
package pl.obsalix.iwamobilesdk.timber;

import androidx.annotation.NonNull;

import timber.log.Timber;

public class DebugTree extends Timber.DebugTree {

    @Override
    public void log(int priority, String tag, @NonNull String message, Throwable throwable) {
        String threadName = Thread.currentThread().getName();
        super.log(priority, tag, "[" + threadName + "] " + message, throwable);
    }

}
