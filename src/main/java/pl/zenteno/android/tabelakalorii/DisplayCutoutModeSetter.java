/*
 * Writes the given mode straight into the window layout parameters, with no check on its value.
 */
package pl.zenteno.android.tabelakalorii;

import android.view.WindowManager;

public final class DisplayCutoutModeSetter {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
