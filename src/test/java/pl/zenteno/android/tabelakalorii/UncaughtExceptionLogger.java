package pl.zenteno.android.tabelakalorii;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Test host: as Android's runtime does for an app process, gives the JVM a default handler for uncaught exceptions
 * before any test runs, so that a library that chains to the handler it finds (Crashlytics does) has one. Without it
 * Crashlytics ends the whole test JVM on the first exception thrown on a background thread.
 */
public class UncaughtExceptionLogger extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        // Replaces any earlier default handler. It only logs, so the failing thread ends but the
        // JVM and the remaining tests go on.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Uncaught exception on thread " + thread.getName() + ":");
            e.printStackTrace();
        });
    }
}
