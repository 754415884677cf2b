/*
 * Stores the given color space in the options' outColorSpace field, overwriting any value already
 * there.
 */
package pl.zenteno.android.tabelakalorii;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class OutColorSpaceSetter {
    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
