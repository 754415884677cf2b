/*
 * Provides static no-op versions of five DefaultLifecycleObserver callbacks. Each takes the
 * observer and the lifecycle owner and does nothing with either.
 */
package pl.zenteno.android.tabelakalorii;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDefaults {
    /**
     * Every method here has an empty body, so calling any of them, in any order or any number of
     * times, has no effect.
     */
    public static void onCreate(DefaultLifecycleObserver observer, @NonNull LifecycleOwner lifecycleOwner) {
    }

    public static void onStart(DefaultLifecycleObserver observer, @NonNull LifecycleOwner lifecycleOwner) {
    }

    public static void onResume(DefaultLifecycleObserver observer, @NonNull LifecycleOwner lifecycleOwner) {
    }

    public static void onPause(DefaultLifecycleObserver observer, @NonNull LifecycleOwner lifecycleOwner) {
    }

    public static void onStop(DefaultLifecycleObserver observer, @NonNull LifecycleOwner lifecycleOwner) {
    }
}
