package pl.zenteno.android.tabelakalorii;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.internal.ViewUtils;

public final class FocusChangeBinder<S> {
    /**
     * Treats the given fields as one group: ViewUtils.hideKeyboard runs only when focus leaves the whole
     * group.
     */
    public static void bindFocusListener(@NonNull EditText... editTexts) {
        // With no fields there is nothing to bind, and the first-field call below would index out
        // of bounds.
        if (editTexts.length == 0) {
            return;
        }

        // One shared listener for all fields, so moving focus between them never triggers the
        // group-exit call.
        View.OnFocusChangeListener onFocusChangeListener =
                (view, hasFocus) -> {
                    // If any field in the group still has focus, focus only moved within the
                    // group.
                    for (EditText editText : editTexts) {
                        if (editText.hasFocus()) {
                            return;
                        }
                    }
                    // none of the fields has focus
                    ViewUtils.hideKeyboard(view);
                };

        // Replaces any focus listener already set on these fields.
        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener(onFocusChangeListener);
        }

        // Runs on the first field only, after every listener is in place.
        ViewUtils.requestFocusAndShowKeyboard(editTexts[0]);
    }
}
