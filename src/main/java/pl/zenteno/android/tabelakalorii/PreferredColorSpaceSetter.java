/*
 * Stores the given color space in the options' inPreferredColorSpace field, overwriting any
 * earlier preference held there.
 */
package pl.zenteno.android.tabelakalorii;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class PreferredColorSpaceSetter {
    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
