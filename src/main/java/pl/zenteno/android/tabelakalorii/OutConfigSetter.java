/*
 * Stores the given Bitmap.Config in the options' outConfig field, replacing whatever it held.
 */
package pl.zenteno.android.tabelakalorii;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class OutConfigSetter {
    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }
}
