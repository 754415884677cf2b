/*
 * Assigns a MIME-type array to an EditorInfo's contentMimeTypes field, storing the array reference
 * itself.
 */
package pl.zenteno.android.tabelakalorii;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoHelper {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
