/*
 * Static helpers that look up components in a Firebase ComponentContainer; the Class-based ones
 * wrap the class in Qualified.unqualified so that they and the Qualified-based ones go through the
 * same container API. They keep no state, each makes one container call, and they return raw types
 * that callers must cast.
 */
package pl.zenteno.android.tabelakalorii;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public final class FirebaseComponents {

    public static Object getQualifiedInstance(ComponentContainer componentContainer, Qualified qualified) {
        Provider provider = componentContainer.getProvider(qualified);
        // A container can hand back no provider for the qualifier, and this branch then returns
        // null instead of calling get on it.
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    public static Object getInstance(ComponentContainer container, Class clazz) {
        return container.get(Qualified.unqualified(clazz));
    }

    public static Deferred getDeferred(ComponentContainer container, Class clazz) {
        return container.getDeferred(Qualified.unqualified(clazz));
    }

    public static Provider getProvider(ComponentContainer container, Class clazz) {
        return container.getProvider(Qualified.unqualified(clazz));
    }

    public static Set getSetInstance(ComponentContainer container, Qualified qualified) {
        // The set provider is resolved at once, and unlike getSetOf the lookup uses the caller's
        // qualifier rather than an unqualified class.
        return (Set) container.setOfProvider(qualified).get();
    }

    public static Set getSetOf(ComponentContainer container, Class clazz) {
        return container.setOf(Qualified.unqualified(clazz));
    }
}
