// Stand-in for the Gemius audience SDK's Config (the SDK is not served): keeps the logging switch and
// the app name and version that the hits carry.
package com.gemius.sdk;

public final class Config {
    private static boolean loggingEnabled;
    private static String appInfo;

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static void setAppInfo(String name, String version) {
        appInfo = name + " " + version;
    }

    public static String getAppInfo() {
        return appInfo;
    }
}
