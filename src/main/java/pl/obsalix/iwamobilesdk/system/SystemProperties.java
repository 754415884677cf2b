package pl.obsalix.iwamobilesdk.system;

import java.lang.reflect.Method;

/**
 * Reflective access to the hidden {@code android.os.SystemProperties} API.
 */
public class SystemProperties {

    public SystemProperties() {
        throw new AssertionError("no instances");
    }

    /**
     * Null when the hidden class is missing; getBoolean then falls back to the default through the
     * caught exception.
     */
    public static final Class<?> systemPropertiesClass = loadSystemPropertiesClass();

    /**
     * @return the boolean value of the given property, or {@code defaultValue} if it cannot be read.
     */
    public static boolean getBoolean(final String key, final boolean defaultValue) {
        try {
            // Any reflection failure, including a null class, yields defaultValue.
            final Method method = systemPropertiesClass.getMethod("getBoolean", String.class, boolean.class);
            return (boolean) method.invoke(null, key, defaultValue);
        } catch (final Exception ignored) {
            return defaultValue;
        }
    }

    public static Class<?> loadSystemPropertiesClass() {
        try {
            return Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

}
