/*
 * Writes a colorMode value directly into a given Configuration, changing that object in place.
 */
package pl.zenteno.android.tabelakalorii;

import android.content.res.Configuration;

public final class ConfigurationHelper {
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
