/*
 * Static logging helper over Timber. Debug messages are emitted only while enabled is set, and
 * warnings are always emitted.
 */
package pl.obsalix.iwamobilesdk;

import androidx.annotation.NonNull;

import pl.obsalix.iwamobilesdk.system.SystemProperties;

import timber.log.Timber;

/**
 * Wrapper for tools designed to logging events
 */
public class Logger {

    public static boolean enabled;

    public Logger() {
        // Throws so that no instance is created; all members are static.
        throw new UnsupportedOperationException("This is an utility class");
    }

    public static void logDebug(@NonNull String format, Object ... args) {

        if (enabled) {
            Timber.d(format, args);
        
        }
    }

    public static void setDebugEnabled(boolean enable) {
        // Debug output turns on when the argument is true or the debug.iwa system property is
        // true.
        enabled = enable || SystemProperties.getBoolean("debug.iwa", false);
    }

    public static void logWarning(@NonNull String format, Object ... args) {
        Timber.w(format, args);
    }
}
